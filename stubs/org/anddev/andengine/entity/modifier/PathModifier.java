package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for the engine's path modifier: moves the entity along the path's points at an even
 * speed over the duration. Leg i runs from point i to point i + 1.
 */
public class PathModifier implements IEntityModifier {
	public interface IPathModifierListener {
		void onPathStarted(PathModifier pPathModifier, IEntity pEntity);

		void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathFinished(PathModifier pPathModifier, IEntity pEntity);
	}

	public static class Path {
		private final float[] xs, ys;
		private int count;

		public Path(int pointCount) {
			xs = new float[pointCount];
			ys = new float[pointCount];
		}

		public Path to(float x, float y) {
			xs[count] = x;
			ys[count] = y;
			count++;
			return this;
		}
	}

	private final float duration;
	private final Path path;
	private final IPathModifierListener listener;
	/** ends[i] is the length of the path up to the end of leg i. */
	private final float[] ends;
	private float elapsed;
	private int leg = -1;

	public PathModifier(float duration, Path path, IEntityModifierListener modifierListener, IPathModifierListener listener) {
		this.duration = duration;
		this.path = path;
		this.listener = listener;
		ends = new float[path.count - 1];
		float length = 0;
		for (int i = 0; i < ends.length; i++) {
			length += (float) Math.hypot(path.xs[i + 1] - path.xs[i], path.ys[i + 1] - path.ys[i]);
			ends[i] = length;
		}
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, duration - elapsed);
		elapsed += used;
		float at = ends[ends.length - 1] * elapsed / duration;
		if (leg < 0) {
			listener.onPathStarted(this, pEntity);
			leg = 0;
			listener.onPathWaypointStarted(this, pEntity, leg);
		}
		while (leg < ends.length - 1 && at >= ends[leg]) {
			listener.onPathWaypointFinished(this, pEntity, leg);
			leg++;
			listener.onPathWaypointStarted(this, pEntity, leg);
		}
		float start = leg == 0 ? 0 : ends[leg - 1];
		float share = Math.min(1, (at - start) / (ends[leg] - start));
		pEntity.setPosition(path.xs[leg] + (path.xs[leg + 1] - path.xs[leg]) * share,
				path.ys[leg] + (path.ys[leg + 1] - path.ys[leg]) * share);
		if (isFinished()) {
			listener.onPathWaypointFinished(this, pEntity, leg);
			listener.onPathFinished(this, pEntity);
		}
		return pSecondsElapsed - used;
	}

	@Override
	public boolean isFinished() {
		return elapsed >= duration;
	}

	@Override
	public void reset() {
		elapsed = 0;
		leg = -1;
	}
}
