/*
 * Sprite for PaddleScene, positioned and sized by the caller. Its one addition to Sprite is
 * enabling GL dithering in preDraw, so gradients in its texture show less banding; the scene
 * reference is stored but not used here.
 */
package com.privanex.nunchaku;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredPaddleSprite extends Sprite {
    final PaddleScene scene;

    DitheredPaddleSprite(
            PaddleScene scene, float x, float y, float width, float height, TextureRegion texture, VertexBufferObjectManager manager) {
        super(x, y, width, height, texture, manager);
        this.scene = scene;
    }

    /**
     * Dithering is enabled after the base preDraw and is not switched back off here.
     */
    @Override
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        gLState.enableDither();
    }
}
