package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the engine's texture manager: keeps the textures loaded, with no GPU to send them to. */
public class TextureManager {
	private final List<ITexture> loaded = new ArrayList<ITexture>();

	public void loadTexture(ITexture texture) {
		loaded.add(texture);
	}

	public void loadTextures(ITexture... textures) {
		loaded.addAll(Arrays.asList(textures));
	}
}
