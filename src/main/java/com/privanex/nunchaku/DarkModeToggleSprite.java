/*
 * A 50×50 sprite that switches the owning scene between two themes on each touch-down. Theme 0 is
 * light, with a white background and a light-gray button, and theme 1 is dark, with a black
 * background and a dark-gray button. Every switch saves preferences through the activity, and
 * every touch event is consumed.
 */
package com.privanex.nunchaku;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DarkModeToggleSprite extends Sprite {
    final KettlebellScene owner;

    DarkModeToggleSprite(KettlebellScene owner, final float x, final float y, final TextureRegion textureRegion, final VertexBufferObjectManager v) {
        super(x, y, 50.0f, 50.0f, textureRegion, v);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        // Only the press switches the theme, so a tap that also sends move and up events switches
        // it once.
        if (touchEvent.isActionDown()) {
            if (this.owner.selectedTheme == 0) {
                this.owner.selectedTheme = 1;
                this.setColor(0.2f, 0.2f, 0.2f);
                this.owner.self.setBackground(new Background(0.0f, 0.0f, 0.0f));
                // flashSprite is drawn white on black and black on white, so it stays visible in
                // both modes.
                this.owner.flashSprite.setColor(1.0f, 1.0f, 1.0f);
            } else {
                this.owner.selectedTheme = 0;
                this.setColor(0.8f, 0.8f, 0.8f);
                this.owner.self.setBackground(new Background(1.0f, 1.0f, 1.0f));
                this.owner.flashSprite.setColor(0.0f, 0.0f, 0.0f);
            }
            // Saving after either branch keeps the stored preferences in step with selectedTheme.
            this.owner.activity.savePreferences();
        }
        return true;
    }
}
