/*
 * Taps the walker to reach the first named bank, shows a grid-button tap leaves the bank alone,
 * then steps through the other banks.
 */
package de.lanlerio.oddgardens.beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A tap on the walker, and none on the grid button, loads the next sound bank and names it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class WalkerTest {
	@Test
	public void walkerTapsStepThroughTheBanks() {
		OddGardens game = Game.launch();
		Game.run(0.1);
		ChangeableText name = (ChangeableText) OddGardens.hud.getChild(0);
		// No flora follow, so the walker's touch never reaches the garden.
		Game.tap(game, 100, 130);
		assertEquals("Elec Piano", name.getText());
		assertEquals(0, Game.flora());

		// The next note still comes from folder 1, so this grid-button tap did not change bank.
		Game.tap(game, 760, 440);
		Game.run(0.2);
		Game.tap(game, 450, 240);
		assertTrue(ShadowLog.getLogsForTag("AndEngine").stream().anyMatch(log -> log.msg.startsWith("play sfx/1/4.ogg")));

		int bank = 1;
		for (String next : new String[] {"Bass Drum", "Drum Kit", "Carnival", "Aliens"}) {
			Game.tap(game, 100, 130);
			assertEquals(next, name.getText());
			// Banks count modulo 5: the fourth step gives 5 % 5 = 0, so "Aliens" is bank 0.
			assertEquals(++bank % 5, OddGardens.soundBank.intValue());
		}
	}
}
