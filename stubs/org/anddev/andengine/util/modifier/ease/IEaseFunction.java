package org.anddev.andengine.util.modifier.ease;

/** Stand-in for the engine's ease function: the share, 0 to 1, of a change done at a time. */
public interface IEaseFunction {
	IEaseFunction DEFAULT = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	float getPercentage(float pSecondsElapsed, float pDuration);
}
