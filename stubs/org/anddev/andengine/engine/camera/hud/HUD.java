package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

/** Stand-in for the engine's HUD: a scene that the camera updates after the game's scene. */
public class HUD extends Scene {
}
