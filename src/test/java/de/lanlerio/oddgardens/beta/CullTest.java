/*
 * Two garden taps must add four flora to the scene, and 5.3 s of game time later none may remain
 * while Game.assertLayers still passes.
 */
package de.lanlerio.oddgardens.beta;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every 5 s the cull detaches the scene's shrunk children, and only those. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class CullTest {
	@Test
	public void cullDetachesEveryShrunkFloraAndKeepsTheLayers() {
		OddGardens game = Game.launch();
		Game.tap(game, 300, 200);
		Game.tap(game, 500, 300);
		// Two flora per tap, as TouchTest also expects after a single tap.
		assertEquals(4, Game.flora());

		Game.run(5.3);
		assertEquals(0, Game.flora());
		Game.assertLayers();
	}
}
