package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

/** Stand-in for the engine's texture region. */
public class TextureRegion extends BaseTextureRegion {
	public TextureRegion(ITexture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}

	public TextureRegion deepCopy() {
		return new TextureRegion(texture, x, y, width, height);
	}
}
