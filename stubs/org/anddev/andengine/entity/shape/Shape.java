package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the engine's shape: a sized entity that can be a touch area. Its bounds are its
 * unscaled, unrotated box in scene coordinates (the game's areas sit in layers at 0,0).
 */
public class Shape extends Entity {
	private final float width, height;

	public Shape(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public boolean contains(float sceneX, float sceneY) {
		return sceneX >= getX() && sceneX <= getX() + width && sceneY >= getY() && sceneY <= getY() + height;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/** Blending is drawing, which this stand-in does not do. */
	public void setBlendFunction(int sourceBlend, int destinationBlend) {
	}
}
