/*
 * Launches the game, taps the walker to switch bank, destroys the activity, then launches again in
 * the same process and checks camera size, loaded regions, sounds and font, layer layout, HUD
 * texts, a logged child count and the note a garden tap plays.
 */
package de.lanlerio.oddgardens.beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Android launches OddGardens and the engine loads its resources and scene. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartTest {
	@Test
	public void launchLoadsResourcesAndScene() {
		ActivityController<OddGardens> earlier = Robolectric.buildActivity(OddGardens.class).setup();
		Game.run(0.1);
		// (100, 130) is the walker; WalkerTest shows its first tap moves to bank 1, named "Elec
		// Piano".
		Game.tap(earlier.get(), 100, 130);
		earlier.pause().stop().destroy();
		// Clearing the log keeps the later log checks to what the second launch writes.
		ShadowLog.reset();
		// Launched again in the same process, the game builds its scene afresh and keeps the bank.
		OddGardens game = Game.launch();
		assertEquals(800, OddGardens.camWidth);
		assertEquals(480, OddGardens.camHeight);
		assertEquals(108, OddGardens.trPlayer.getWidth());
		assertEquals(160, OddGardens.trPlayer.getHeight());
		for (int i = 0; i < 33; i++) {
			assertNotNull("flora region " + i, OddGardens.btrFlora[i]);
		}
		assertEquals(200, OddGardens.trF32.getWidth());
		for (Object sound : new Object[] {OddGardens.zero, OddGardens.one, OddGardens.two, OddGardens.three,
				OddGardens.four, OddGardens.five, OddGardens.six, OddGardens.seven, OddGardens.font}) {
			assertNotNull(sound);
		}
		Game.assertLayers();
		assertFalse(OddGardens.layer1.isVisible());
		// The bank chosen before the relaunch shows by name, beside the default tempo 0.1.
		assertEquals("\"Elec Piano\" \"0.1\"", Game.hudTexts());

		Game.run(0.1);
		assertTrue(ShadowLog.getLogsForTag("OddGardens").stream().anyMatch(log -> log.msg.equals("children: 4")));
		Game.tap(game, 450, 240);
		// The note comes from folder 1, the bank chosen in the first launch.
		assertTrue(ShadowLog.getLogsForTag("AndEngine").stream().anyMatch(log -> log.msg.startsWith("play sfx/1/4.ogg")));
	}
}
