package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** Stand-in for the engine's changeable text: keeps the text it would draw in its font. */
public class ChangeableText extends Entity {
	private String text;

	public ChangeableText(float x, float y, Font font, String text, int maximumLength) {
		super(x, y);
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
