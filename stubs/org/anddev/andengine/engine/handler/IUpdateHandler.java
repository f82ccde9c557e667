package org.anddev.andengine.engine.handler;

/** Stand-in for the engine's update handler: called once per update with the game time passed. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
