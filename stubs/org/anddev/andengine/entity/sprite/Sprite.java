package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for the engine's sprite: a shape the size of its texture region. */
public class Sprite extends Shape {
	private boolean flippedHorizontal;

	public Sprite(float x, float y, TextureRegion region) {
		super(x, y, region.getWidth(), region.getHeight());
	}

	public boolean isFlippedHorizontal() {
		return flippedHorizontal;
	}

	public void setFlippedHorizontal(boolean flippedHorizontal) {
		this.flippedHorizontal = flippedHorizontal;
	}
}
