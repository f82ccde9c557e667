/*
 * Helpers that start OddGardens through Robolectric, send it taps, advance game time on the main
 * looper's clock, and read the game's static fields to count flora, quote the HUD and check the
 * layer layout. Every reader needs launch to have run first, and tap itself moves time on by 0.1
 * s.
 */
package de.lanlerio.oddgardens.beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.robolectric.Robolectric;

/** Launches OddGardens as Android does and plays it: touches and game time. */
class Game {
	static OddGardens launch() {
		// setup() takes the activity through create, start and resume to visible before it is
		// returned.
		return Robolectric.buildActivity(OddGardens.class).setup().get();
	}

	/** Runs the game for some seconds of game time. */
	static void run(double seconds) {
		// idleFor moves the paused main looper's clock forward and runs every task due on the way;
		// 5.3 s becomes 5300 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** A down and an up at one spot, a moment of game time apart. */
	static void tap(OddGardens game, float x, float y) {
		long down = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		run(0.1);
		// The up keeps the down's down time, so the two events form one gesture, 100 ms long.
		game.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
	}

	static int flora() {
		int count = 0;
		for (int i = 0; i < OddGardens.scene.getChildCount(); i++) {
			// Only direct scene children tagged "flora" count; entities inside the layers and
			// children with null user data are passed over.
			if ("flora".equals(((Entity) OddGardens.scene.getChild(i)).getUserData())) {
				count++;
			}
		}
		return count;
	}

	static String hudTexts() {
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < OddGardens.hud.getChildCount(); i++) {
			// Every HUD child is cast to ChangeableText, so any other kind throws here; the result
			// reads like "Elec Piano" "0.1".
			texts.append('"').append(((ChangeableText) OddGardens.hud.getChild(i)).getText()).append("\" ");
		}
		return texts.toString().trim();
	}

	/** The scene holds the four layers in draw order, with the grid's lines, the walker and the grid button. */
	static void assertLayers() {
		assertEquals(4, OddGardens.scene.getChildCount());
		assertSame(OddGardens.layer0, OddGardens.scene.getChild(0));
		assertSame(OddGardens.layer1, OddGardens.scene.getChild(1));
		assertSame(OddGardens.layer2, OddGardens.scene.getChild(2));
		assertSame(OddGardens.layer4, OddGardens.scene.getChild(3));
		assertEquals(7, OddGardens.layer1.getChildCount());
		assertSame(OddGardens.walker, OddGardens.layer2.getChild(0));
		assertSame(OddGardens.gridButton, OddGardens.layer4.getChild(0));
	}

	/** One line of what the screen holds. */
	static String screen() {
		return "HUD " + hudTexts() + "; grid " + (OddGardens.layer1.isVisible() ? "shown" : "hidden")
				+ "; flora " + flora() + "; walker at " + Math.round(OddGardens.walker.getX()) + ","
				+ Math.round(OddGardens.walker.getY());
	}
}
