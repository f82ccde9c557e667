package org.anddev.andengine.opengl.texture;

/** Stand-in for the engine's texture filtering options, which only drawing reads. */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
