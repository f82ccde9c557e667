package de.lanlerio.oddgardens.beta;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.BaseTextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;


/**
 * Spawns flora sprites at touch points. The buffer fields are copied from OddGardens once, at
 * construction, and change independently after that.
 */
class OgFlora {

	OgMods mods = new OgMods();

	static Sprite sprite;
	
	float bufferScale = OddGardens.bufferScale;
	float bufferX = OddGardens.bufferX;
	float bufferY = OddGardens.bufferY;
	boolean centerFlora = false;
	
	/**
	 * Returns 0 to 32: Math.random() is below 1, times 33, then truncated. This matches the 33
	 * slots of btrFlora.
	 */
	public int getFloraNdx() {
		int ndx = 0;
		ndx += (int)(ndx + (Math.random() * 33));
		return ndx;
	}
	
	/**
	 * creates random flora
	 * @param x
	 * @param y
	 */
	public void makeFlora(float x, float y) {
		int scale = 0;  //scale ndx
		int emitNdx = OddGardens.flora.getFloraNdx();
		final int offset = -100;
		
		Random r = new Random();
		// scaleInt is 0 or 1. Fractions under 0.35 are raised by 0.35 (e.g. 0.1 becomes 0.45), so
		// floraScale lies in [0.35, 2).
		int scaleInt = scale + r.nextInt(2);
		float scaleDeci = r.nextFloat();
		float min = 0.35f;
		
		if(scaleDeci < min) {
			scaleDeci = scaleDeci + min;
		}
		
		BaseTextureRegion btr = OddGardens.btrFlora[emitNdx];
		float floraScale = scaleInt + scaleDeci;
		float minScale = 0.35f;
		
		if(bufferScale == 0) {
			bufferScale = floraScale;
		} else {
			if((bufferScale - floraScale < minScale) && floraScale - bufferScale < minScale) {
				floraScale = floraScale + minScale;
			}
		}
		
		OddGardens.sfx.sfx(bufferScale, x, y);

		if(btr instanceof TextureRegion) {
			float x1 = x;
			float y1 = y;
			
			//every second flora reuses the position buffered by the first
			if(bufferX == 0 && bufferY == 0) {
				// A touch at exactly (0, 0) looks the same as an empty buffer, so the next touch
				// is buffered again.
				bufferX = x;
				bufferY = y;
			} else {

				x1 = bufferX;
				y1 = bufferY;

				bufferY = 0;
				bufferX = 0;
			}

			if(btr instanceof TextureRegion) {
				TextureRegion tr = (TextureRegion) btr;
				// The top-left corner sits 100 px up and left of the point. deepCopy gives each
				// sprite its own region.
				sprite = new Sprite(offset + x1, offset + y1, tr.deepCopy());
				
				sprite.setBlendFunction(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				// Registered modifiers run side by side. Scale grows from s/4 toward s/2 over 1 s
				// while another modifier shrinks it from s/2 to 0 over 5 s. With floraScale 1.2 that
				// is 0.3, 0.6, then 0.
				sprite.setScale(floraScale / 4);
				sprite.registerEntityModifier(new ScaleModifier(1, (floraScale / 4), floraScale / 2, IEaseFunction.DEFAULT));
				sprite.registerEntityModifier(new RotationModifier(0.35f, 270, 360, IEaseFunction.DEFAULT));
				sprite.registerEntityModifier(new RotationModifier(180, 0, 3600, IEaseFunction.DEFAULT));
				sprite.registerEntityModifier(new ScaleModifier(5, floraScale / 2, 0, IEaseFunction.DEFAULT));
				sprite.setUserData("flora");
				
				// Index 2 places flora after layer0 and layer1 in the scene, so it draws over the
				// background and grid and under the walker.
				OddGardens.scene.attachChild(sprite, 2);
			}
		}
	}	
}
