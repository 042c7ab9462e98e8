// Stand-in for AndEngine's TextureManager: the set of loaded textures.
package org.andengine.opengl.texture;

import java.util.HashSet;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TextureManager {
    private final HashSet<BitmapTexture> mLoadedTextures = new HashSet<>();

    public void loadTexture(final BitmapTexture pTexture) {
        this.mLoadedTextures.add(pTexture);
    }

    public void unloadTexture(final BitmapTexture pTexture) {
        this.mLoadedTextures.remove(pTexture);
    }

    public boolean isTextureLoaded(final BitmapTexture pTexture) {
        return this.mLoadedTextures.contains(pTexture);
    }
}
