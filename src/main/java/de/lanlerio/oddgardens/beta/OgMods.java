/*
 * Drives the scene's looping visual effects by attaching AndEngine modifiers and a timer to
 * objects held as statics on OddGardens: the walker sprite, the background rectangle, layer1 and a
 * HUD text. walk sends the walker around a rectangular path, adding spins and squashes as each leg
 * starts, and resets OddGardens.timingNdx as each lap ends. strobeBkgd starts a repeating
 * one-second timer that steps through a 16-row color table chosen by OddGardens.strobe. strobeHud
 * and strobeGrid loop colors between white and black. The fields copy OddGardens statics when an
 * instance is built, so those statics must be set first.
 */
package de.lanlerio.oddgardens.beta;

import java.util.Random;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.modifier.ease.EaseBackInOut;
import org.anddev.andengine.util.modifier.ease.EaseSineIn;
import org.anddev.andengine.util.modifier.ease.EaseSineOut;

public class OgMods {
	
	float bufferScale = OddGardens.bufferScale;
	float scale;
	int scaleInt;
	float scaleDeci;
	Random random = new Random();
	/**
	 * camWidth, camHeight and bkgd are read once at construction, so walk and strobeBkgd use the
	 * values OddGardens held then; a later reassignment there is not seen here.
	 */
	Integer camWidth = OddGardens.camWidth;
	Integer camHeight = OddGardens.camHeight;
	Rectangle bkgd = OddGardens.bkgd;


	/**
	 * Registers a looping modifier on OddGardens.walker, so calling this twice stacks two loops on
	 * the same sprite.
	 */
	public void walk() {
		// walker loops around a rectangle along the screen edges, spinning at each corner
		final PathModifier.Path path = new PathModifier.Path(5).to(50, 50)
				.to(50, camHeight - 210)
				.to(camWidth - 158, camHeight - 210)
				.to(camWidth - 158, 50)
				.to(50, 50);

		// Corners for a 800x480 camera would be (50,50), (50,270), (642,270) and (642,50); the
		// fifth point returns to the start, giving four legs indexed 0 to 3.
		final Sprite player = OddGardens.walker;

		// One lap of the path takes 60 seconds, and LoopEntityModifier restarts it with no end.
		player.registerEntityModifier(
				new LoopEntityModifier(
						new PathModifier(60, path, null, new PathModifier.IPathModifierListener() {
							public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
							}

							// pWaypointIndex names the leg that begins at that path point, so each
							// case fires once per lap when the walker reaches the matching corner.
							public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {
								switch(pWaypointIndex) {
								case 0:
									// Flips the sprite before the down leg and unflips it in case
									// 2 before the right-to-left leg along the bottom.
									player.setFlippedHorizontal(true);
									// A full 0 to 360 degree turn over 1.5 seconds; EaseBackInOut
									// overshoots slightly at both ends.
									RotationModifier cornerFull = new RotationModifier(1.5f, 0, 360, EaseBackInOut.getInstance());
									player.registerEntityModifier(cornerFull);
									
									// Shrinks from 0.75 to 0.6 and back to 0.75, so the sprite
									// ends at the same 0.75 scale each corner.
									ScaleModifier scaleDown = new ScaleModifier(.75f, .75f, .6f, EaseSineIn.getInstance());
									ScaleModifier scaleUp = new ScaleModifier(1.5f, .6f, .75f, EaseSineOut.getInstance());
									player.registerEntityModifier(scaleDown);
									player.registerEntityModifier(scaleUp);
									break;
								case 1:
									// Tilts from 360 to 315 degrees in 0.3 seconds, and cornerOut
									// returns it to 360 over 1 second.
									RotationModifier cornerIn = new RotationModifier(.3f, 360, 315, EaseSineIn.getInstance());
									player.registerEntityModifier(cornerIn);
									RotationModifier cornerOut = new RotationModifier(1, 315, 360, EaseSineOut.getInstance());
									player.registerEntityModifier(cornerOut);
									break;
								case 2:
									player.setFlippedHorizontal(false);
									RotationModifier cornerFull1 = new RotationModifier(1.5f, 0, 360, EaseBackInOut.getInstance());
									player.registerEntityModifier(cornerFull1);
									
									ScaleModifier scaleDown1 = new ScaleModifier(.75f, .75f, .6f, EaseSineIn.getInstance());
									ScaleModifier scaleUp1 = new ScaleModifier(1.5f, .6f, .75f, EaseSineOut.getInstance());
									player.registerEntityModifier(scaleDown1);
									player.registerEntityModifier(scaleUp1);
									break;
								case 3:
									// Mirrors case 1 by tilting to 405 instead of 315, so this
									// corner leans the other way before settling at 360.
									RotationModifier cornerIn1 = new RotationModifier(.3f, 360, 405, EaseSineIn.getInstance());
									player.registerEntityModifier(cornerIn1);
									RotationModifier cornerOut1 = new RotationModifier(1, 405, 360, EaseSineOut.getInstance());
									player.registerEntityModifier(cornerOut1);
									break;
								}
							}

							public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {
								switch(pWaypointIndex) {
								// Index 3 is the last leg, so this resets timingNdx as the walker
								// arrives back at (50,50).
								case 3:
									OddGardens.timingNdx = 0;
								}
							}

							// Under LoopEntityModifier the path finishes once per lap, so this
							// also resets timingNdx each lap.
							public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
								OddGardens.timingNdx = 0;
							}
						})
						)
				);

	}

	/**
	 * Starts a timer that fires every second, each time giving the background a one-second color
	 * fade from the next row of the table picked by OddGardens.strobe.
	 */
	public void strobeBkgd() {
		float delay = 1f;

		OddGardens.engine.registerUpdateHandler(
				new TimerHandler(delay,
						new ITimerCallback() {
							int i = 0; // column offset into a row: duration, then from/to pairs for R, G, B
							// Row index shared by all five tables, so changing OddGardens.strobe
							// mid-cycle continues at the same row of the new table.
							int ndxHue = 0;

							// Moves from red up through yellow, then into blue and back toward red
							// by the last row.
							float [][] rainbowStrobe = 
								{
									{1, 1, 1, 0, 0, 0, 0},
									{1, 1, 1, 0, .15f, 0, 0},
									{1, 1, 1, 0.15f, .3f, 0, 0},
									{1, 1, 1, 0.3f, .5f, 0, 0},
									{1, 1, 1, 0.5f, .65f, 0, 0},
									{1, 1, 1, 0.65f, .8f, 0, 0},
									{1, 1, 1, 0.8f, 1, 0, 0},
									{1, 1, 1, 1, 1, 0, 0},
									{1, 1, 1, 1, 1, 0, 0},
									{1, 1, .5f, 1, .75f, 0, 0},
									{1, .5f, 0, .75f, .5f, 0, .5f},
									{1, 0, 0, .5f, 0 , .5f, .6f},
									{1, 0, 0, 0, 0, .6f, .75f},
									{1, 0, 0, 0, 0, .75f, .9f},
									{1, 0, 1, 0, 0, .9f, 1},
									{1, 1, 1, 0,0, 1, 0}
								};

							// The blues, greens, pinks and reds tables each ramp their channels
							// from 0.1 up to 0.9 and back down across 16 rows, giving a 16-second
							// cycle.
							float [][] bluesStrobe = 
								{
									{1, 0, 0, 0, 0 , .1f, .2f},
									{1, 0, 0, 0, 0 , .2f, .3f},
									{1, 0, 0, 0, 0 , .3f, .4f},
									{1, 0, 0, 0, 0 , .4f, .5f},
									{1, 0, 0, 0, 0 , .5f, .6f},
									{1, 0, 0, 0, 0 , .6f, .7f},
									{1, 0, 0, 0, 0 , .7f, .8f},
									{1, 0, 0, 0, 0 , .8f, .9f},
									{1, 0, 0, 0, 0 , .9f, .8f},
									{1, 0, 0, 0, 0 , .8f, .7f},
									{1, 0, 0, 0, 0 , .7f, .6f},
									{1, 0, 0, 0, 0 , .6f, .5f},
									{1, 0, 0, 0, 0 , .5f, .4f},
									{1, 0, 0, 0, 0 , .4f, .3f},
									{1, 0, 0, 0, 0 , .3f, .2f},
									{1, 0, 0, 0, 0 , .2f, .1f}
								};

							float [][] greensStrobe = 
								{
									{1, 0, 0, .1f, .2f, 0, 0},
									{1, 0, 0, .2f, .3f, 0, 0},
									{1, 0, 0, .3f, .4f, 0, 0},
									{1, 0, 0, .4f, .5f, 0, 0},
									{1, 0, 0, .5f, .6f, 0, 0},
									{1, 0, 0, .6f, .7f, 0, 0},
									{1, 0, 0, .7f, .8f, 0, 0},
									{1, 0, 0, .8f, .9f, 0, 0},
									{1, 0, 0, .9f, .8f, 0, 0},
									{1, 0, 0, .8f, .7f, 0, 0},
									{1, 0, 0, .7f, .6f, 0, 0},
									{1, 0, 0, .6f, .5f, 0, 0},
									{1, 0, 0, .5f, .4f, 0, 0},
									{1, 0, 0, .4f, .3f, 0, 0},
									{1, 0, 0, .3f, .2f, 0, 0},
									{1, 0, 0, .2f, .1f, 0, 0}
								};

							float [][] pinksStrobe = 
								{
									{1, .1f, .2f, 0, 0, .1f, .2f},
									{1, .2f, .3f, 0, 0, .2f, .3f},
									{1, .3f, .4f, 0, 0, .3f, .4f},
									{1, .4f, .5f, 0, 0, .4f, .5f},
									{1, .5f, .6f, 0, 0, .5f, .6f},
									{1, .6f, .7f, 0, 0, .6f, .7f},
									{1, .7f, .8f, 0, 0, .7f, .8f},
									{1, .8f, .9f, 0, 0, .8f, .9f},
									{1, .9f, .8f, 0, 0, .9f, .8f},
									{1, .8f, .7f, 0, 0, .8f, .7f},
									{1, .7f, .6f, 0, 0, .7f, .6f},
									{1, .6f, .5f, 0, 0, .6f, .5f},
									{1, .5f, .4f, 0, 0, .5f, .4f},
									{1, .4f, .3f, 0, 0, .4f, .3f},
									{1, .3f, .2f, 0, 0, .3f, .2f},
									{1, .2f, .1f, 0, 0, .2f, .1f}
								};

							float [][] redsStrobe = 
								{
									{1, .1f, .2f, 0, 0, 0, 0},
									{1, .2f, .3f, 0, 0, 0, 0},
									{1, .3f, .4f, 0, 0, 0, 0},
									{1, .4f, .5f, 0, 0, 0, 0},
									{1, .5f, .6f, 0, 0, 0, 0},
									{1, .6f, .7f, 0, 0, 0, 0},
									{1, .7f, .8f, 0, 0, 0, 0},
									{1, .8f, .9f, 0, 0, 0, 0},
									{1, .9f, .8f, 0, 0, 0, 0},
									{1, .8f, .7f, 0, 0, 0, 0},
									{1, .7f, .6f, 0, 0, 0, 0},
									{1, .6f, .5f, 0, 0, 0, 0},
									{1, .5f, .4f, 0, 0, 0, 0},
									{1, .4f, .3f, 0, 0, 0, 0},
									{1, .3f, .2f, 0, 0, 0, 0},
									{1, .2f, .1f, 0, 0, 0, 0}
								};

							@Override
							public void onTimePassed(final TimerHandler pTimerHandler) {
								// Rearms the timer so it fires again after another second; without
								// it the background would change only once.
								pTimerHandler.reset();

								// Values outside 0 to 4 register nothing, but ndxHue still
								// advances below.
								switch(OddGardens.strobe) {
								case 0:
									// Example: strobe 0 and ndxHue 3 use {1, 0, 0, 0, 0, .4f,
									// .5f}, a one-second fade with red and green at 0 and blue
									// rising from 0.4 to 0.5.
									bkgd.registerEntityModifier(
											new ColorModifier(bluesStrobe[ndxHue][i], bluesStrobe[ndxHue][i + 1], bluesStrobe[ndxHue][i + 2],
													bluesStrobe[ndxHue][i + 3], bluesStrobe[ndxHue][i + 4], bluesStrobe[ndxHue][i + 5], bluesStrobe[ndxHue][i + 6]));
									break;
								case 1:
									bkgd.registerEntityModifier(
											new ColorModifier(greensStrobe[ndxHue][i], greensStrobe[ndxHue][i + 1], greensStrobe[ndxHue][i + 2],
													greensStrobe[ndxHue][i + 3], greensStrobe[ndxHue][i + 4], greensStrobe[ndxHue][i + 5], greensStrobe[ndxHue][i + 6]));
									break;
								case 2:
									bkgd.registerEntityModifier(
											new ColorModifier(redsStrobe[ndxHue][i], redsStrobe[ndxHue][i + 1], redsStrobe[ndxHue][i + 2],
													redsStrobe[ndxHue][i + 3], redsStrobe[ndxHue][i + 4], redsStrobe[ndxHue][i + 5], redsStrobe[ndxHue][i + 6]));
									break;
								case 3:
									bkgd.registerEntityModifier(
											new ColorModifier(pinksStrobe[ndxHue][i], pinksStrobe[ndxHue][i + 1], pinksStrobe[ndxHue][i + 2],
													pinksStrobe[ndxHue][i + 3], pinksStrobe[ndxHue][i + 4], pinksStrobe[ndxHue][i + 5], pinksStrobe[ndxHue][i + 6]));
									break;
								case 4:
									bkgd.registerEntityModifier(
											new ColorModifier(rainbowStrobe[ndxHue][i], rainbowStrobe[ndxHue][i + 1], rainbowStrobe[ndxHue][i + 2],
													rainbowStrobe[ndxHue][i + 3], rainbowStrobe[ndxHue][i + 4], rainbowStrobe[ndxHue][i + 5], rainbowStrobe[ndxHue][i + 6]));
									break;
								}

								// Wraps after row 15, matching the 16 rows of every table.
								if(ndxHue < 15) {	
									ndxHue++;
								} else {
									ndxHue = 0;
								}

							}
						}));
	}

	public void strobeHud(ChangeableText hud) { //strobes the HUD text between white and black
		// Fades from white to black over 3 seconds, then back over 3, repeating every 6 seconds.
		LoopEntityModifier bnwStrobe = new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 1, 0, 1, 0, 1, 0),
						new ColorModifier(3, 0, 1, 0, 1, 0, 1)
						)
				);
			hud.registerEntityModifier(bnwStrobe);
	}

	/**
	 * Loops layer1 from black to white and back, 3 seconds each way, the reverse of the HUD
	 * strobe.
	 */
	public void strobeGrid() {
		LoopEntityModifier gridStrobe = new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 0, 1, 0, 1, 0, 1),
						new ColorModifier(3, 1, 0, 1, 0, 1, 0)
						)
				);
		
		new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 0, 1, 0, 1, 0, 1),
						new ColorModifier(3, 1, 0, 1, 0, 1, 0)
						)
				);
		
		new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 0, 1, 0, 1, 0, 1),
						new ColorModifier(3, 1, 0, 1, 0, 1, 0)
						)
				);
		new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 0, 1, 0, 1, 0, 1),
						new ColorModifier(3, 1, 0, 1, 0, 1, 0)
						)
				);
		
		new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 0, 1, 0, 1, 0, 1),
						new ColorModifier(3, 1, 0, 1, 0, 1, 0)
						)
				);
		
		new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 0, 1, 0, 1, 0, 1),
						new ColorModifier(3, 1, 0, 1, 0, 1, 0)
						)
				);
		new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 0, 1, 0, 1, 0, 1),
						new ColorModifier(3, 1, 0, 1, 0, 1, 0)
						)
				);
		
		new LoopEntityModifier(
				new SequenceEntityModifier(
						new ColorModifier(3, 0, 1, 0, 1, 0, 1),
						new ColorModifier(3, 1, 0, 1, 0, 1, 0)
						)
				);
		// Only gridStrobe is attached; it colors layer1 and the children it draws.
		OddGardens.layer1.registerEntityModifier(gridStrobe);
	}
	
}
