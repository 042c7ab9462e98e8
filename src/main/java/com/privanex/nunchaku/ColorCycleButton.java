/*
 * Touch-down handler that advances PunchingBagScene.colorIndex, applies the new scheme and saves
 * preferences. Moves and releases are consumed but do nothing.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * 50x50 button at x 130 that cycles the colour scheme.
 */
final class ColorCycleButton extends Sprite {
    final PunchingBagScene game;

    ColorCycleButton(final PunchingBagScene game, final float y, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(130.0F, y, 50.0F, 50.0F, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            final PunchingBagScene game = this.game;
            // colorIndex runs 0 to 6: incrementing past 6 wraps it to 0.
            final int index = ++game.colorIndex;
            // The pre-increment has already stored 7 when this check runs, and the reset puts it
            // back to 0 before updateColors reads it. For example, taps starting at index 5 give
            // 6, then 0, then 1.
            if (index > 6) {
                game.colorIndex = 0;
            }
            game.updateColors();
            // Saved after updateColors so the chosen scheme persists.
            game.activity.savePreferences();
        }
        return true;
    }
}
