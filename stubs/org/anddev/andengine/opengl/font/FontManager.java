package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the engine's font manager: keeps the fonts loaded. */
public class FontManager {
	private final List<Font> loaded = new ArrayList<Font>();

	public void loadFonts(Font... fonts) {
		loaded.addAll(Arrays.asList(fonts));
	}
}
