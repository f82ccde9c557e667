/*
 * Manages the two HUD labels: setup creates the sound-name and tempo texts on the shared HUD,
 * instrument maps OddGardens.soundBank to a name and shows it, and tempo shows the current tempo.
 * Its fields copy OddGardens.hud and mods at construction, so it must be built after those are
 * set, and setup must run before instrument or tempo.
 */
package de.lanlerio.oddgardens.beta;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.text.ChangeableText;

class OgHud {

	HUD hud = OddGardens.hud;
	ChangeableText ctSound = OddGardens.ctSound;
	ChangeableText ctTempo = OddGardens.ctTempo;
	OgMods mods = OddGardens.mods;

	public void setup() {
		// The 16-character capacity fits the longest name, "Elec Piano".
		ctSound = new ChangeableText(20, OddGardens.camHeight - 60, OddGardens.font, OddGardens.soundName, 16);
		hud.attachChild(ctSound);
		mods.strobeHud(ctSound);
		ctTempo = new ChangeableText(20, 20, OddGardens.font, "0.1", 10);
		hud.attachChild(ctTempo);
	}

	/**
	 * A bank outside 0 to 4 leaves the previous name in place.
	 */
	public void instrument() {		
		switch(OddGardens.soundBank) {
			case 0:
				OddGardens.soundName = "Aliens";
				break;
			case 1:
				OddGardens.soundName = "Elec Piano";
				break;
			case 2:
				OddGardens.soundName = "Bass Drum";
				break;
			case 3:
				OddGardens.soundName = "Drum Kit";
				break;
			case 4:
				OddGardens.soundName = "Carnival";
				break;
		}
		ctSound.setText(OddGardens.soundName);
	}
	
	public void tempo() {
		ctTempo.setText(OddGardens.tempo.toString());
	}

}
