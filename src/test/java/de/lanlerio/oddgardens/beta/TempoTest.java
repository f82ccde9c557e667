/*
 * Lowers the tempo past zero and raises it four times, reading the HUD text, then clears canPlay
 * and checks when the permission returns.
 */
package de.lanlerio.oddgardens.beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tempo buttons set the interval of the permission to play, shown on the HUD. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class TempoTest {
	@Test
	public void tempoButtonsSetTheNoteInterval() {
		OddGardens game = Game.launch();
		ChangeableText tempoText = (ChangeableText) OddGardens.hud.getChild(1);
		assertEquals("0.1", tempoText.getText());
		Game.tap(game, 40, 160);
		assertEquals("0.0", tempoText.getText());
		// A tap at 0.0 leaves the tempo at 0, so it never goes below zero.
		Game.tap(game, 40, 160);
		assertEquals(0f, OddGardens.tempo, 0);
		assertEquals("0.0", tempoText.getText());

		for (int i = 0; i < 4; i++) {
			Game.tap(game, 40, 100);
		}
		assertEquals("0.4", tempoText.getText());
		// With the interval at 0.4 s, permission must still be off after 0.3 s but back by 0.5 s.
		OddGardens.canPlay = false;
		Game.run(0.3);
		assertFalse(OddGardens.canPlay);
		Game.run(0.2);
		assertTrue(OddGardens.canPlay);
	}
}
