package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.ITexture;

/** Stand-in for the engine's font factory: loads the asset through Android's Typeface. */
public class FontFactory {
	public static Font createFromAsset(ITexture texture, Context context, String path, float size, boolean antiAlias, int color) {
		// The engine prepends FontFactory's own asset base path to the path, while this stub opens
		// the path exactly as given.
		return new Font(Typeface.createFromAsset(context.getAssets(), path), size);
	}
}
