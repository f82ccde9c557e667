package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;

/** Stand-in for the engine's line: placed at its first point; the second is only drawn. */
public class Line extends Entity {
	public Line(float x1, float y1, float x2, float y2) {
		super(x1, y1);
	}
}
