package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for the engine's eased modifiers: values go from start to end over the duration. */
public abstract class EntityModifier implements IEntityModifier {
	private final float duration;
	private final IEaseFunction ease;
	private final float[] fromTo;
	private float elapsed;

	/** fromTo holds a start and an end for each value. */
	protected EntityModifier(float duration, IEaseFunction ease, float... fromTo) {
		this.duration = duration;
		this.ease = ease;
		this.fromTo = fromTo;
	}

	protected abstract void apply(Entity entity, float[] values);

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, duration - elapsed);
		elapsed += used;
		float share = ease.getPercentage(elapsed, duration);
		float[] values = new float[fromTo.length / 2];
		for (int i = 0; i < values.length; i++) {
			values[i] = fromTo[2 * i] + (fromTo[2 * i + 1] - fromTo[2 * i]) * share;
		}
		apply(pEntity, values);
		// Returns the seconds left over, whereas AndEngine's modifiers return the seconds they
		// used.
		return pSecondsElapsed - used;
	}

	@Override
	public boolean isFinished() {
		return elapsed >= duration;
	}

	@Override
	public void reset() {
		elapsed = 0;
	}
}
