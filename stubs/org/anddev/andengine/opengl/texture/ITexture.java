package org.anddev.andengine.opengl.texture;

/** Stand-in for the engine's texture type. */
public interface ITexture {
}
