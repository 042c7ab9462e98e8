/*
 * A fixed 50×50 button that, on each press, flips the owner scene between a light and a dark theme
 * and saves the choice through the activity.
 */
package com.privanex.nunchaku;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ToggleBackgroundSprite extends Sprite {

    final SaiScene owner;

    ToggleBackgroundSprite(SaiScene owner, float x_, float y_, TextureRegion region1_, VertexBufferObjectManager manager) {
        super(x_, y_, 50, 50, region1_, manager);
        this.owner = owner;
    }

    public final boolean onAreaTouched(final TouchEvent event, final float x, final float y) {
        if (event.isActionDown()) {
            // Only theme 0 switches to dark; any other value, not just 1, resets to 0, giving the
            // button light grey and the scene white.
            if (owner.selectedTheme == 0) {
                owner.selectedTheme = 1;
                setColor(0.2f, 0.2f, 0.2f);
                owner.self.setBackground(new Background(0, 0, 0));
            } else {
                owner.selectedTheme = 0;
                setColor(0.8f, 0.8f, 0.8f);
                owner.self.setBackground(new Background(1, 1, 1));
            }
            owner.activity.savePreferences();
        }
        // True for every action, so moves and releases on the button are consumed too.
        return true;
    }
}
