/*
 * A main-menu button sprite for the "magicwand" app. A press asks MainActivity, through the owning
 * MainMenuScene, to open that app's store page, and the remote button mode returned is logged to
 * analytics.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Touch sprite created at (0, 0) with the region's own size.
 */
final class MagicwandDirectButton extends Sprite {
    final MainMenuScene scene;

    MagicwandDirectButton(MainMenuScene scene, TextureRegion texture, VertexBufferObjectManager vbo) {
        super(0.0f, 0.0f, texture, vbo);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        // The base handler runs for every touch phase, before the press check.
        super.onAreaTouched(event, localX, localY);
        // Only action-down logs, and only when the mode is -3 or higher.
        if (event.isActionDown()) {
            MainActivity activity = this.scene.activity;
            // Opens "com.privanex.magicwand" in the store app, or the web store page when no
            // activity handles market links.
            int mode = activity.openDirectApp("magicwand");
            if (mode >= -3) {
                String parameter = "directButtonMode_=_" + Integer.toString(mode);
                this.scene.activity.logAnalyticsEvent("direct_button_clicked", parameter);
            }
        }
        // Returning true consumes every touch phase, including move and up.
        return true;
    }
}
