// Stand-in for AndEngine's TextureRegion: a rectangle of a texture (only its size matters here).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TextureRegion implements ITextureRegion {
    private final BitmapTexture mTexture;
    private final float mWidth;
    private final float mHeight;

    /**
     * No position within the texture is kept, unlike AndEngine's TextureRegion, which also takes x
     * and y.
     */
    public TextureRegion(final BitmapTexture pTexture, final float pWidth, final float pHeight) {
        this.mTexture = pTexture;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    @Override
    public BitmapTexture getTexture() {
        return this.mTexture;
    }

    @Override
    public float getWidth() {
        return this.mWidth;
    }

    @Override
    public float getHeight() {
        return this.mHeight;
    }
}
