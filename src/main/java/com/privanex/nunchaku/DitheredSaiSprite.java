/*
 * Sprite always created at position 0,0 with a caller-chosen size and region. It holds both a
 * WeaponSprite and the SaiScene, though neither reference is read here, and its only added
 * behaviour is enabling dithering before it is drawn.
 */
package com.privanex.nunchaku;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSaiSprite extends Sprite {

    final WeaponSprite parent;
    final SaiScene owner;

    DitheredSaiSprite(WeaponSprite parent, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager manager, SaiScene owner) {
        super(0, 0, pWidth, pHeight, pTextureRegion, manager);
        this.parent = parent;
        this.owner = owner;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        // Dithering is turned on after the base preDraw, so the GL state has it set when this
        // sprite is drawn.
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
