/*
 * NunchakuScene sprite that takes position, size and region from the caller. It adds no touch
 * handling and overrides only preDraw, where dithering is switched on and left on in the shared GL
 * state for later draws.
 */
package com.privanex.nunchaku;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

//Nunchaku game
final class DitheredLinkSprite extends Sprite {

    final NunchakuScene game;

    DitheredLinkSprite(NunchakuScene game, float x, float y, float width, float height,
                    TextureRegion region, VertexBufferObjectManager manager)
    {
        super(x, y, width, height, region, manager);
        this.game = game;
    }

    /**
     * Dithering is enabled after the base preDraw, so it applies to this sprite's draw and reduces
     * visible colour banding.
     */
    protected final void preDraw(GLState pGLState, Camera pCamera)
    {
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
