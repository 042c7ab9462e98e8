/*
 * Main-menu button placed at the origin. On touch down it asks the activity to open the direct app
 * keyed "airhorn", then logs the returned mode as an analytics event. It reaches the activity
 * through its MainMenuScene, so that scene's activity field must be set before the first touch.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AirhornDirectButton extends Sprite {

    final MainMenuScene menuScene;

    AirhornDirectButton(MainMenuScene mainMenuScene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.menuScene = mainMenuScene;
    }

    /**
     * Logs a click only on ACTION_DOWN, so one tap gives one event, and only when the mode is -3
     * or higher. It always returns true, so every touch on this button ends here.
     */
    @Override
    public final boolean onAreaTouched(TouchEvent motionEvent, float f, float f2) {
        // The base handler runs first and its return value is discarded.
        super.onAreaTouched(motionEvent, f, f2);
        if (motionEvent.isActionDown()) {
            MainMenuScene mainMenuScene = this.menuScene;
            MainActivity mainActivity = mainMenuScene.activity;
            int mode = mainActivity.openDirectApp("airhorn");
            if (mode >= -3) {
                // The detail string carries the mode, so a return of 2 logs
                // "directButtonMode_=_2".
                mainActivity.logAnalyticsEvent("direct_button_clicked", "directButtonMode_=_" + Integer.toString(mode));
            }
        }
        return true;
    }
}
