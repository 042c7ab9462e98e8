/*
 * PunchingBagScene sprite that turns on GL dithering after the base preDraw, which softens colour
 * banding in its texture.
 */
package com.privanex.nunchaku;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredBagSprite
extends Sprite {
    final PunchingBagScene parent;

    DitheredBagSprite(PunchingBagScene scene, float f, float f2, float f3, float f4, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(f, f2, f3, f4, textureRegion, vertexBufferObjectManager);
        this.parent = scene;
    }

    @Override
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        // Nothing here disables dithering again, so it stays on in the shared GL state for
        // whatever draws next.
        gLState.enableDither();
    }
}
