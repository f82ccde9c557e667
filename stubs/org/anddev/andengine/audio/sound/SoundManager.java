package org.anddev.andengine.audio.sound;

/** Stand-in for the engine's sound manager: there is no device to mix on. */
public class SoundManager {
}
