package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the texture pack extension's loader. A pack is an XML asset
 * {@code <texture file="IMAGE"><region id="0" x="0" y="0" width="8" height="8"/>...</texture>},
 * its paths under the graphics asset base path plus the loader's own.
 */
public class TexturePackLoader {
	private final String assetBasePath;

	public TexturePackLoader(Context context, String assetBasePath) {
		this.assetBasePath = assetBasePath;
	}

	public TexturePack loadFromAsset(Context context, String path) throws TexturePackParseException {
		String base = BitmapTextureAtlasTextureRegionFactory.getAssetBasePath() + assetBasePath;
		try (InputStream xml = context.getAssets().open(base + path)) {
			Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
			Bitmap image;
			try (InputStream in = context.getAssets().open(base + texture.getAttribute("file"))) {
				// The decoded bitmap only gives the atlas its size and is never put into it,
				// whereas the extension's loader uploads the pack's image as the texture, so
				// regions loaded here carry no pixels.
				image = BitmapFactory.decodeStream(in);
			}
			BitmapTextureAtlas atlas = new BitmapTextureAtlas(image.getWidth(), image.getHeight(), TextureOptions.BILINEAR);
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			NodeList regions = texture.getElementsByTagName("region");
			for (int i = 0; i < regions.getLength(); i++) {
				Element region = (Element) regions.item(i);
				library.put(Integer.parseInt(region.getAttribute("id")), new TextureRegion(atlas,
						Integer.parseInt(region.getAttribute("x")), Integer.parseInt(region.getAttribute("y")),
						Integer.parseInt(region.getAttribute("width")), Integer.parseInt(region.getAttribute("height"))));
			}
			return new TexturePack(atlas, library);
		} catch (Exception e) {
			throw new TexturePackParseException("texture pack " + base + path, e);
		}
	}
}
