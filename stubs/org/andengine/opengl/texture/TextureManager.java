// Stand-in for AndEngine's TextureManager: textures are measured, never uploaded, so nothing is kept
// here.
package org.andengine.opengl.texture;

public class TextureManager {
}
