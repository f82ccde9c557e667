package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for the engine's entity: children in draw order, position, scale, rotation, colour,
 * visibility and user data. An update runs its modifiers and update handlers, then its children.
 */
public class Entity implements IEntity {
	private final List<Entity> children = new ArrayList<Entity>();
	private final List<IEntityModifier> modifiers = new ArrayList<IEntityModifier>();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private Entity parent;
	private float x, y, rotation;
	/**
	 * One scale serves both axes, so getScaleX returns what setScale last set; the engine keeps X
	 * and Y scales apart, and its setScale sets both.
	 */
	private float scale = 1;
	/**
	 * There is no alpha here, unlike the engine's entity, whose colour also has an alpha that
	 * setColor leaves alone.
	 */
	private float red = 1, green = 1, blue = 1;
	private boolean visible = true;
	private Object userData;

	public Entity() {
	}

	public Entity(float x, float y) {
		setPosition(x, y);
	}

	public void attachChild(Entity child) {
		attachChild(child, children.size());
	}

	public void attachChild(Entity child, int index) {
		if (child.parent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		children.add(index, child);
		child.parent = this;
	}

	@Override
	public boolean detachSelf() {
		if (parent == null) {
			return false;
		}
		parent.children.remove(this);
		parent = null;
		return true;
	}

	public IEntity getChild(int index) {
		return children.get(index);
	}

	public int getChildCount() {
		return children.size();
	}

	public void registerEntityModifier(IEntityModifier modifier) {
		modifiers.add(modifier);
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		updateHandlers.add(handler);
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : modifiers.toArray(new IEntityModifier[0])) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				modifiers.remove(modifier);
			}
		}
		for (IUpdateHandler handler : updateHandlers.toArray(new IUpdateHandler[0])) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : children.toArray(new Entity[0])) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public float getScaleX() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public void setColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public Object getUserData() {
		return userData;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}
}
