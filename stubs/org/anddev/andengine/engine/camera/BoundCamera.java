package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for the engine's camera. It covers the screen and never moves, so screen pixels are
 * scene coordinates; bounds and chasing have no view to move.
 */
public class BoundCamera {
	private HUD hud;

	public BoundCamera(float x, float y, float width, float height) {
	}

	public HUD getHUD() {
		return hud;
	}

	public void setHUD(HUD hud) {
		this.hud = hud;
	}

	public void setBounds(float minX, float maxX, float minY, float maxY) {
	}

	public void setBoundsEnabled(boolean enabled) {
	}

	public void setChaseEntity(IEntity entity) {
	}
}
