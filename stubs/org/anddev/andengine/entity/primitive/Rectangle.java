package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.Shape;

/** Stand-in for the engine's rectangle. */
public class Rectangle extends Shape {
	public Rectangle(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
