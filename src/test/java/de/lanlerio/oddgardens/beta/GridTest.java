/*
 * Taps the grid button twice and expects the grid layer shown, then hidden, with no flora made by
 * either tap.
 */
package de.lanlerio.oddgardens.beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The grid button shows the grid, and a second tap hides it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class GridTest {
	@Test
	public void gridButtonTogglesTheGrid() {
		OddGardens game = Game.launch();
		// (760, 440) lies on the grid button; its touch must not reach the garden, where it would
		// add flora.
		Game.tap(game, 760, 440);
		assertTrue(OddGardens.layer1.isVisible());
		Game.tap(game, 760, 440);
		assertFalse(OddGardens.layer1.isVisible());
		assertEquals(0, Game.flora());
	}
}
