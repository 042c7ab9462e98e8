/*
 * KettlebellScene sprite with caller-chosen position and size. Apart from storing the scene, its
 * only change from a plain Sprite is the dithering step in preDraw, which helps smooth colour
 * gradients in its texture.
 */
package com.privanex.nunchaku;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite that turns on GL dithering each time it is drawn.
 */
final class DitheredKettlebellSprite extends Sprite {
    final KettlebellScene owner;

    DitheredKettlebellSprite(KettlebellScene owner, float x, float y, float w, float h, TextureRegion region, VertexBufferObjectManager vbo) {
        super(x, y, w, h, region, vbo);
        this.owner = owner;
    }

    @Override
    protected final void preDraw(GLState state, Camera camera) {
        super.preDraw(state, camera);
        // Set after super.preDraw so it is in place for this sprite's draw. Nothing in this class
        // turns it off again.
        state.enableDither();
    }
}
