package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/** Stand-in for the engine's options: fullscreen and orientation come from the manifest here. */
public class EngineOptions {
	public enum ScreenOrientation { LANDSCAPE }

	private final BoundCamera camera;

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy policy, BoundCamera camera) {
		this.camera = camera;
	}

	/**
	 * Ignored here; AndEngine's engine gives a sound manager only when this is set.
	 */
	public EngineOptions setNeedsSound(boolean needsSound) {
		return this;
	}

	public BoundCamera getCamera() {
		return camera;
	}
}
