package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Stand-in for the engine's sound factory: opens the asset, so a missing one throws IOException. */
public class SoundFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String path) {
		assetBasePath = path;
	}

	/**
	 * The manager goes unused here; AndEngine's factory loads the asset into the manager's
	 * SoundPool.
	 */
	public static Sound createSoundFromAsset(SoundManager manager, Context context, String path) throws IOException {
		String name = assetBasePath + path;
		context.getAssets().open(name).close();
		return new Sound(name);
	}
}
