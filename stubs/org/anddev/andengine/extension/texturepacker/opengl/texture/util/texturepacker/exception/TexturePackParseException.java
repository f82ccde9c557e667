package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

/** Stand-in for the texture pack extension's error: a pack that is missing or malformed. */
public class TexturePackParseException extends Exception {
	public TexturePackParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
