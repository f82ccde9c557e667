package org.anddev.andengine.opengl.texture.atlas.bitmap;

/** Stand-in for the engine's region factory: holds the asset base path of graphics. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String assetBasePath = "";

	public static String getAssetBasePath() {
		return assetBasePath;
	}

	/**
	 * This stub stores any path, unlike the engine, which throws IllegalArgumentException unless
	 * the path ends with '/' or is empty.
	 */
	public static void setAssetBasePath(String path) {
		assetBasePath = path;
	}
}
