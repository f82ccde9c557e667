package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stand-in for the engine's resolution policy: nothing is drawn, so there is no surface to size. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float width, float height) {
	}
}
