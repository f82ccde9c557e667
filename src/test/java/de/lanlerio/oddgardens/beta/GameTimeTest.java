/*
 * Checks the walker's place and facing after 3 s and after 31.5 s of game time, and three colour
 * values at 3 s.
 */
package de.lanlerio.oddgardens.beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Game time walks the walker round the screen and fades the colours. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class GameTimeTest {
	@Test
	public void gameTimeWalksAndFades() {
		Game.launch();
		Game.run(3);
		// A third leg at 30 s means 220 + 592 = 812 px in 30 s, about 27 px/s, so at 3 s the
		// walker is some 81 px into the first leg, which keeps x at 50.
		assertEquals(50, OddGardens.walker.getX(), 0.01);
		assertTrue(OddGardens.walker.getY() > 50 && OddGardens.walker.getY() < 270);
		assertTrue(OddGardens.walker.isFlippedHorizontal());
		assertTrue(OddGardens.bkgd.getGreen() > 0);
		assertTrue(((Entity) OddGardens.hud.getChild(0)).getRed() < 0.05f);
		assertTrue(OddGardens.layer1.getRed() > 0.95f);

		// The walk's four legs are 220, 592, 220 and 592 px long on 800x480: the third starts at 30 s.
		Game.run(28.5);
		// At 31.5 s it is about 41 px into the third leg, which keeps x at 50 + 592 = 642.
		assertEquals(642, OddGardens.walker.getX(), 0.01);
		assertTrue(OddGardens.walker.getY() < 270);
		assertFalse(OddGardens.walker.isFlippedHorizontal());
	}
}
