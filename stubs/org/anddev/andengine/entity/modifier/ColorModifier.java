package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for the engine's colour modifier: red, green and blue, each from and to. */
public class ColorModifier extends EntityModifier {
	public ColorModifier(float duration, float fromRed, float toRed, float fromGreen, float toGreen, float fromBlue, float toBlue) {
		super(duration, IEaseFunction.DEFAULT, fromRed, toRed, fromGreen, toGreen, fromBlue, toBlue);
	}

	@Override
	protected void apply(Entity entity, float[] values) {
		entity.setColor(values[0], values[1], values[2]);
	}
}
