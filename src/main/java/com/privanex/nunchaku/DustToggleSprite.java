/*
 * Touch-down toggle for PunchingBagScene.dimmed: each press flips the flag, tints the button to
 * match and saves preferences. Moves and releases are consumed without effect, so holding or
 * dragging a finger never toggles a second time.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * 50x50 button that flips dimmed, which makes ImpulseTouchSprite drop dust on each press.
 */
final class DustToggleSprite extends Sprite {
    final PunchingBagScene game;

    DustToggleSprite(final PunchingBagScene game, final float x, final float y, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        // The size is always 50 by 50; only the position is chosen by the caller.
        super(x, y, 50.0F, 50.0F, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            final PunchingBagScene game = this.game;
            // The tint shows the state: white when dimmed is off, grey 0.5 when on.
            if (game.dimmed) {
                game.dimmed = false;
                this.setColor(1.0F, 1.0F, 1.0F);
            } else {
                game.dimmed = true;
                this.setColor(0.5F, 0.5F, 0.5F);
            }
            // Saved so the setting survives restarts.
            game.activity.savePreferences();
        }
        // Returning true keeps every touch from reaching areas underneath.
        return true;
    }
}
