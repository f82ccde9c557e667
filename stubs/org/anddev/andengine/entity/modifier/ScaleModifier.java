package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for the engine's scale modifier. */
public class ScaleModifier extends EntityModifier {
	public ScaleModifier(float duration, float fromScale, float toScale, IEaseFunction ease) {
		super(duration, ease, fromScale, toScale);
	}

	@Override
	protected void apply(Entity entity, float[] values) {
		entity.setScale(values[0]);
	}
}
