package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the engine's scene. A touch goes to the first registered touch area whose bounds
 * hold it (with binding on, the rest of a touch goes to the area that took its down); a touch no
 * area consumes goes to the scene's touch listener.
 */
public class Scene extends Entity {
	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	private final List<Shape> touchAreas = new ArrayList<Shape>();
	private boolean touchAreaBinding;
	private Shape boundArea;
	private IOnSceneTouchListener listener;

	public void registerTouchArea(Shape area) {
		touchAreas.add(area);
	}

	public void setTouchAreaBindingEnabled(boolean enabled) {
		touchAreaBinding = enabled;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
		this.listener = listener;
	}

	public boolean onSceneTouchEvent(TouchEvent event) {
		float x = event.getX(), y = event.getY();
		Shape area = event.isActionDown() ? null : boundArea;
		// Only the first area whose bounds hold the touch is offered it; AndEngine's scene tries
		// later areas when one declines.
		for (int i = 0; area == null && i < touchAreas.size(); i++) {
			if (touchAreas.get(i).contains(x, y)) {
				area = touchAreas.get(i);
			}
		}
		boolean consumed = area != null && area.onAreaTouched(event, x - area.getX(), y - area.getY());
		if (event.isActionDown() && touchAreaBinding) {
			boundArea = consumed ? area : null;
		} else if (event.isActionUp()) {
			boundArea = null;
		}
		return consumed || (listener != null && listener.onSceneTouchEvent(this, event));
	}
}
