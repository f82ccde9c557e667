package org.anddev.andengine.entity;

/** Stand-in for the engine's entity type, with what the game calls through it. */
public interface IEntity {
	float getScaleX();

	boolean detachSelf();
}
