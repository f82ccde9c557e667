package org.anddev.andengine.util.modifier.ease;

/** Stand-in for the engine's back ease-in-out: overshoots a little at both ends. */
public class EaseBackInOut implements IEaseFunction {
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();
	private static final float OVERSHOOT = 1.70158f * 1.525f;

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = 2 * pSecondsElapsed / pDuration;
		if (t < 1) {
			return t * t * ((OVERSHOOT + 1) * t - OVERSHOOT) / 2;
		}
		t -= 2;
		return (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 2) / 2;
	}
}
