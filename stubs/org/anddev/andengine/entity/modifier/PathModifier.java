package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for the engine's path modifier: moves the entity along the path's points at an even
 * speed over the duration. Leg i runs from point i to point i + 1.
 */
public class PathModifier extends EntityModifier {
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

	private final Path path;
	private final IPathModifierListener listener;
	/** ends[i] is the length of the path up to the end of leg i. */
	private final float[] ends;
	private int leg = -1;

	public PathModifier(float duration, Path path, IEntityModifierListener modifierListener, IPathModifierListener listener) {
		// The modifier listener is dropped, so nothing gets the start and finish calls AndEngine's
		// path modifier sends it.
		this(duration, path, listener, legEnds(path));
	}

	private PathModifier(float duration, Path path, IPathModifierListener listener, float[] ends) {
		super(duration, IEaseFunction.DEFAULT, 0, ends[ends.length - 1]);
		this.path = path;
		this.listener = listener;
		this.ends = ends;
	}

	private static float[] legEnds(Path path) {
		float[] ends = new float[path.count - 1];
		float length = 0;
		for (int i = 0; i < ends.length; i++) {
			length += (float) Math.hypot(path.xs[i + 1] - path.xs[i], path.ys[i + 1] - path.ys[i]);
			ends[i] = length;
		}
		return ends;
	}

	/** values[0] is the length of the path walked so far. */
	@Override
	protected void apply(Entity entity, float[] values) {
		float at = values[0];
		if (leg < 0) {
			listener.onPathStarted(this, entity);
			leg = 0;
			listener.onPathWaypointStarted(this, entity, leg);
		}
		while (leg < ends.length - 1 && at >= ends[leg]) {
			listener.onPathWaypointFinished(this, entity, leg);
			leg++;
			listener.onPathWaypointStarted(this, entity, leg);
		}
		float start = leg == 0 ? 0 : ends[leg - 1];
		float share = Math.min(1, (at - start) / (ends[leg] - start));
		entity.setPosition(path.xs[leg] + (path.xs[leg + 1] - path.xs[leg]) * share,
				path.ys[leg] + (path.ys[leg + 1] - path.ys[leg]) * share);
		if (isFinished()) {
			listener.onPathWaypointFinished(this, entity, leg);
			listener.onPathFinished(this, entity);
		}
	}

	@Override
	public void reset() {
		super.reset();
		leg = -1;
	}
}
