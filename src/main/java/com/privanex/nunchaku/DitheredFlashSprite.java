/*
 * Sprite for KettlebellScene whose x, width and height come from the caller, while y is always 0.
 * Its only added behaviour is enabling dithering before each draw, and it stores the scene without
 * reading it.
 */
package com.privanex.nunchaku;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Full-height bar sprite pinned at y = 0 that enables dithering when drawn.
 */
final class DitheredFlashSprite extends Sprite {
    final KettlebellScene owner;

    DitheredFlashSprite(KettlebellScene owner, float x, float w, float h, TextureRegion region, VertexBufferObjectManager vbo) {
        super(x, 0, w, h, region, vbo);
        this.owner = owner;
    }

    @Override
    protected final void preDraw(final GLState gl, final Camera cam) {
        super.preDraw(gl, cam);
        // Dithering stays on after this sprite, because nothing here disables it.
        gl.enableDither();
    }
}
