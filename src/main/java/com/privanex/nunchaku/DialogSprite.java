/*
 * A 50×50 sprite at (0, 0) that starts a new DialogDelayThread on each touch-down. That thread
 * then posts the warning dialog to the UI thread. It returns true, so every touch is consumed.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DialogSprite extends Sprite {
    final MainMenuScene owner;

    DialogSprite(MainMenuScene owner, final TextureRegion textureRegion, final VertexBufferObjectManager v) {
        super(0.0f, 0.0f, 50.0f, 50.0f, textureRegion, v);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        if (touchEvent.isActionDown()) {
            new DialogDelayThread(this).start();
        }
        return true;
    }
}
