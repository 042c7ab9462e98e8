// Stand-in for AndEngine's TextureRegionFactory: regions covering a whole texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public final class TextureRegionFactory {
    private TextureRegionFactory() {
    }

    public static TextureRegion extractFromTexture(final BitmapTexture pTexture) {
        return new TextureRegion(pTexture, pTexture.getWidth(), pTexture.getHeight());
    }

    /** Tiles numbered row by row. */
    public static TiledTextureRegion extractTiledFromTexture(final BitmapTexture pTexture, final int pTileColumns, final int pTileRows) {
        return new TiledTextureRegion(pTexture, (float) pTexture.getWidth() / pTileColumns, (float) pTexture.getHeight() / pTileRows, pTileColumns * pTileRows);
    }
}
