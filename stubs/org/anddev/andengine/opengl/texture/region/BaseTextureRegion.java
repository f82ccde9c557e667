package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

/** Stand-in for the engine's texture region: a box in a texture. */
public abstract class BaseTextureRegion {
	protected final ITexture texture;
	protected final int x, y, width, height;

	protected BaseTextureRegion(ITexture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
