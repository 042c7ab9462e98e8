// Stand-in for AndEngine's TiledTextureRegion: a texture cut into columns x rows equal tiles; its
// width and height are one tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int mTileCount;

    public TiledTextureRegion(final BitmapTexture pTexture, final float pTileWidth, final float pTileHeight, final int pTileCount) {
        super(pTexture, pTileWidth, pTileHeight);
        this.mTileCount = pTileCount;
    }

    @Override
    public int getTileCount() {
        return this.mTileCount;
    }
}
