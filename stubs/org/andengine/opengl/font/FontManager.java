// Stand-in for AndEngine's FontManager: fonts are measured, never uploaded, so nothing is kept here.
package org.andengine.opengl.font;

public class FontManager {
}
