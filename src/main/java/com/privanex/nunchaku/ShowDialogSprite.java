/*
 * A sprite at (0, 0), sized by its texture region. Each touch goes to the base Sprite handler
 * first, and then a touch-down starts a UiDispatchThread with argument 1. It always returns true,
 * so the touch is consumed.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShowDialogSprite extends Sprite {
    final MainMenuScene owner;

    ShowDialogSprite(MainMenuScene owner, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        super.onAreaTouched(touchEvent, n, n2);
        if (touchEvent.isActionDown()) {
            new UiDispatchThread(this, 1).start();
        }
        return true;
    }
}
