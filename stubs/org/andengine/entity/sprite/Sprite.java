// Stand-in for AndEngine's Sprite: a rectangular shape showing a texture region. Nothing is drawn;
// a null region is accepted.
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
    private final ITextureRegion mTextureRegion;

    /** Sized like the region. */
    public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pTextureRegion == null ? 0 : pTextureRegion.getWidth(), pTextureRegion == null ? 0 : pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
    }

    public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight);
        this.mTextureRegion = pTextureRegion;
    }

    public ITextureRegion getTextureRegion() {
        return this.mTextureRegion;
    }

    /** Flipping only changes the drawing, and nothing is drawn. */
    public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
    }
}
