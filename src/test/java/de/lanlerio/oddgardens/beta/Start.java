/*
 * Replays the taps named in the touches property, runs the seconds property's game time and prints
 * Game.screen() as one line.
 */
package de.lanlerio.oddgardens.beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game on an 800x480 landscape screen, with Robolectric as its host:
 * mvn test -Dtest=Start -Dtouches="x,y x,y ..." -Dseconds=3
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class Start {
	@Test
	public void play() {
		// Log output goes to stdout, so the logged play lines appear beside the screen line.
		ShadowLog.stream = System.out;
		OddGardens game = Game.launch();
		// With no touches property the split gives one empty string, which the isEmpty check
		// skips; each other entry must be "x,y".
		for (String touch : System.getProperty("touches", "").trim().split("\\s+")) {
			if (!touch.isEmpty()) {
				String[] xy = touch.split(",");
				Game.tap(game, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			}
		}
		Game.run(Double.parseDouble(System.getProperty("seconds", "3")));
		System.out.println(Game.screen());
	}
}
