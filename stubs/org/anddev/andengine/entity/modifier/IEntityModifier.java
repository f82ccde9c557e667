package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Stand-in for the engine's entity modifier: changes an entity over game time. */
public interface IEntityModifier {
	interface IEntityModifierListener {
	}

	/** Runs the modifier for some seconds and returns those it did not need. */
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();

	void reset();
}
