package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for the engine's rotation modifier, in degrees. */
public class RotationModifier extends EntityModifier {
	public RotationModifier(float duration, float fromRotation, float toRotation, IEaseFunction ease) {
		super(duration, ease, fromRotation, toRotation);
	}

	@Override
	protected void apply(Entity entity, float[] values) {
		entity.setRotation(values[0]);
	}
}
