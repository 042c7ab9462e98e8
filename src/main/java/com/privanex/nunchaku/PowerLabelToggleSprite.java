/*
 * Touch handler for a KettlebellScene button: each down press inverts the visibility of the
 * scene's powerLabel, so two taps restore it. The state lives only on the label; nothing is stored
 * or saved here.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * 50×50 button that shows or hides powerLabel.
 */
final class PowerLabelToggleSprite extends Sprite {
    /**
     * Scene whose powerLabel is flipped; powerLabel must be non-null by the time a touch arrives.
     */
    final KettlebellScene owner;

    PowerLabelToggleSprite(KettlebellScene owner, final float x, final float y, final TextureRegion textureRegion, final VertexBufferObjectManager v) {
        super(x, y, 50.0f, 50.0f, textureRegion, v);
        this.owner = owner;
    }

    /**
     * Flips visibility once per down touch. Move and up are consumed without effect, and
     * super.onAreaTouched is never called.
     */
    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        if (touchEvent.isActionDown()) {
            if (this.owner.powerLabel.isVisible()) {
                this.owner.powerLabel.setVisible(false);
            } else {
                this.owner.powerLabel.setVisible(true);
            }
        }
        return true;
    }
}
