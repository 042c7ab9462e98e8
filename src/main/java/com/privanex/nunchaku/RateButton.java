/*
 * A main-menu sprite that, on a down touch, sends the player to the rating page and records in the
 * activity that the rate prompt is finished. Move and up events still reach the base Sprite
 * handler but trigger nothing else.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Menu button that acts only on a down touch.
 */
final class RateButton extends Sprite {
    /**
     * Gives access to the menu's activity, whose rating flag and preferences this button updates.
     */
    final MainMenuScene owner;

    /**
     * The position is in scene coordinates, and the size comes from the texture region.
     */
    RateButton(MainMenuScene owner, float x, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        // The touch is consumed for every action, so areas behind this sprite never receive it.
        super.onAreaTouched(touchEvent, n, n2);
        if (touchEvent.isActionDown()) {
            // ratePromptDone is set after this call and before savePreferences.
            MainActivity.openRatePage(this.owner.activity);
            this.owner.activity.ratePromptDone = true;
            this.owner.activity.savePreferences();
        }
        return true;
    }
}
