package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;

/** Stand-in for the engine's bitmap texture atlas: its pixels would only be drawn. */
public class BitmapTextureAtlas implements ITexture {
	/**
	 * This stub accepts any size, unlike the engine, which throws when width or height is not a
	 * power of two.
	 */
	public BitmapTextureAtlas(int width, int height, TextureOptions options) {
	}
}
