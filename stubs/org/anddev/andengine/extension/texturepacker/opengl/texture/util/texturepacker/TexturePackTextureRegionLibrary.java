package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for the texture pack extension's library: the pack's regions by id. */
public class TexturePackTextureRegionLibrary {
	private final Map<Integer, TextureRegion> regions = new HashMap<Integer, TextureRegion>();

	void put(int id, TextureRegion region) {
		regions.put(id, region);
	}

	public TextureRegion get(int id) {
		return regions.get(id);
	}
}
