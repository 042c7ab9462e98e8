// Stand-in for AndEngine's ITextureRegion: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public interface ITextureRegion {
    BitmapTexture getTexture();

    float getWidth();

    float getHeight();
}
