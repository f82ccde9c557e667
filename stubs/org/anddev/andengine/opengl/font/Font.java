package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

/** Stand-in for the engine's font: a typeface at a size, drawn nowhere. */
public class Font {
	private final Typeface typeface;
	private final float size;

	Font(Typeface typeface, float size) {
		this.typeface = typeface;
		this.size = size;
	}
}
