package org.anddev.andengine.audio.sound;

import android.util.Log;

/** Stand-in for the engine's sound: output is a device, so play() logs the sound and its rate. */
public class Sound {
	private final String name;
	private float rate = 1;

	Sound(String name) {
		this.name = name;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public void play() {
		Log.d("AndEngine", "play " + name + " at rate " + rate);
	}
}
