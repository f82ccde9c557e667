/*
 * Loads eight sounds into static slots on OddGardens and plays one per call to sfx, picked by
 * which of eight equal screen columns x falls in, with the playback rate set from y. loadSfx must
 * run before sfx. Each play clears OddGardens.canPlay, so no other sound plays until it is set
 * true again.
 */
package de.lanlerio.oddgardens.beta;

import java.io.IOException;

import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.util.Debug;

class OgSfx {
	
	Integer soundBank = OddGardens.soundBank;
	

	/**
	 * If any asset fails to load, the error is logged and the remaining slots are left unchanged.
	 */
	public void loadSfx(String prefix) {
//		loads the sound files 0.ogg to 7.ogg from the given asset directory

		try {
			String sfxPrefix = prefix + "/";
			OddGardens.zero = SoundFactory.createSoundFromAsset(OddGardens.sm, OddGardens.context, sfxPrefix + "0.ogg");
			OddGardens.one = SoundFactory.createSoundFromAsset(OddGardens.sm, OddGardens.context, sfxPrefix + "1.ogg");
			OddGardens.two = SoundFactory.createSoundFromAsset(OddGardens.sm, OddGardens.context, sfxPrefix + "2.ogg");
			OddGardens.three = SoundFactory.createSoundFromAsset(OddGardens.sm, OddGardens.context, sfxPrefix + "3.ogg");
			OddGardens.four = SoundFactory.createSoundFromAsset(OddGardens.sm, OddGardens.context, sfxPrefix + "4.ogg");		
			OddGardens.five = SoundFactory.createSoundFromAsset(OddGardens.sm, OddGardens.context, sfxPrefix + "5.ogg");
			OddGardens.six = SoundFactory.createSoundFromAsset(OddGardens.sm, OddGardens.context, sfxPrefix + "6.ogg");
			OddGardens.seven = SoundFactory.createSoundFromAsset(OddGardens.sm, OddGardens.context, sfxPrefix + "7.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}
	}

	public void sfx(float rate, float x, float y) {


		if(OddGardens.canPlay == true) {//only one sound per permission to play

		//picks the sound by which of 8 screen columns is touched;
		//the playback rate (pitch) follows the y position
	

		float gridX = 8;

		// With camWidth 800, blockX is 100, so x = 350 gives whichGrid 3 and the sound three.
		float blockX = OddGardens.camWidth/gridX;

		// The cast truncates; x equal to camWidth gives 8, which cases 8 to 10 map to seven.
		int whichGrid = (int) (x/blockX);

		switch(whichGrid) {
		case 0:  
			OddGardens.sound = OddGardens.zero;
			break;
		case 1:   
			OddGardens.sound = OddGardens.one;
			break;
		case 2:  
			OddGardens.sound = OddGardens.two;
			break;
		case 3:  
			OddGardens.sound = OddGardens.three;
			break;
		case 4:  
			OddGardens.sound = OddGardens.four;
			break;
		case 5:  
			OddGardens.sound = OddGardens.five;
			break;
		case 6:  
			OddGardens.sound = OddGardens.six;
			break;
		case 7:
			OddGardens.sound = OddGardens.seven;
			break;
		case 8:
			OddGardens.sound = OddGardens.seven;
			break;	
		case 9:
			OddGardens.sound = OddGardens.seven;
			break;
		case 10:
			OddGardens.sound = OddGardens.seven;
			break;
		}

		
			// Rate is 1.5 - y/960: y = 0 gives 1.5, y = 480 gives 1.0, and y = 960 gives 0.5, so
			// lower touches play lower.
			float rateY = 2f - (y/960f + 0.5f);
			
		OddGardens.sound.setRate(rateY);
		
		
			OddGardens.sound.play();
			
		
			OddGardens.canPlay = false;
		}
	}
}
