/*
 * Checks one garden tap for the two flora it adds, where they sit, the note logged, and their
 * shrinking and turning; then makes many OgFlora directly to test how a new size is raised when
 * close to the buffered one.
 */
package de.lanlerio.oddgardens.beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A touch on the garden makes flora and, with permission, plays a note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class TouchTest {
	@Test
	public void touchMakesFloraAndPlaysTheNoteOfItsColumn() {
		OddGardens game = Game.launch();
		Game.run(0.2);
		Game.tap(game, 350, 240);

		assertEquals(2, Game.flora());
		// Both flora lie between layer1 and layer2 in the scene's child order.
		Entity latest = (Entity) OddGardens.scene.getChild(2);
		Entity first = (Entity) OddGardens.scene.getChild(3);
		for (Entity flora : new Entity[] {latest, first}) {
			assertEquals("flora", flora.getUserData());
			// (250, 140) is the touch at (350, 240) less 100 px on each axis.
			assertEquals(250, flora.getX(), 0);
			assertEquals(140, flora.getY(), 0);
		}
		List<String> notes = ShadowLog.getLogsForTag("AndEngine").stream().map(log -> log.msg)
				.filter(msg -> msg.startsWith("play")).collect(Collectors.toList());
		assertFalse(notes.isEmpty());
		// Any number of play lines may appear, but each must be this one sound and rate.
		for (String note : notes) {
			assertEquals("play sfx/0/3.ogg at rate 1.25", note);
		}

		Game.run(0.1);
		// Scale is read 0.1 s after the tap; over the next second it must fall while rotation
		// grows past zero.
		float scale = first.getScaleX();
		Game.run(1);
		assertTrue(first.getScaleX() < scale);
		assertTrue(first.getRotation() > 0);

		// A flora is made .35 larger only when its size is within .35 of the size buffered first.
		for (int n = 0; n < 300; n++) {
			OgFlora flora = new OgFlora();
			flora.makeFlora(400, 240);
			float buffered = flora.bufferScale;
			flora.makeFlora(400, 240);
			// sprite is static and holds the one the second call made; its scale times 4 is the
			// size.
			float size = OgFlora.sprite.getScaleX() * 4;
			float raw = size - .35f;
			// With buffered 1.0, a roll of 1.2 becomes 1.55, whose raw 1.2 is within .35, so
			// raised holds; a roll of 1.6 is kept.
			boolean kept = size < 2 && !(buffered - size < .35f && size - buffered < .35f);
			boolean raised = buffered - raw < .35f && raw - buffered < .35f;
			assertTrue(buffered + " then " + size, kept || raised);
		}
	}
}
