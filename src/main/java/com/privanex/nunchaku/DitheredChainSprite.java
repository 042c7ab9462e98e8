/*
 * Sprite for PunchingBagScene with a caller-chosen x, width and height. Its only addition to
 * Sprite is the dithering step in preDraw, and it holds the scene reference without reading it
 * here.
 */
package com.privanex.nunchaku;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite fixed at y -10 that turns dithering on for its own draw.
 */
final class DitheredChainSprite extends Sprite {

    final PunchingBagScene game;

    DitheredChainSprite(final PunchingBagScene game, final float x, final float width, final float height, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        // Every instance gets the same y of -10; there is no parameter for it.
        super(x, -10.0F, width, height, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Dither is enabled after the base preDraw; nothing here turns it off again.
        pGLState.enableDither();
    }
}
