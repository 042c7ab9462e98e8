/*
 * A main-menu sprite that, when pressed, has MainActivity open the store page of the "hammer" app
 * and then logs the remote button mode that call returns. It reaches the activity through the
 * MainMenuScene given at construction, so that scene's activity field must be set before the first
 * touch.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class HammerDirectButton extends Sprite {

    final MainMenuScene menuScene;

    HammerDirectButton(MainMenuScene mainMenuScene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.menuScene = mainMenuScene;
    }

    /**
     * Only ACTION_DOWN is logged, so one tap gives one event. A mode below -3 is not logged. The
     * method always returns true, so every touch on this button is consumed.
     */
    @Override
    public final boolean onAreaTouched(TouchEvent motionEvent, float f, float f2) {
        super.onAreaTouched(motionEvent, f, f2);
        if (motionEvent.isActionDown()) {
            MainMenuScene mainMenuScene = this.menuScene;
            MainActivity mainActivity = mainMenuScene.activity;
            // The store page opens whatever the mode is; the returned value is only the remote
            // directButtonMode and does not report whether the launch worked.
            int mode = mainActivity.openDirectApp("hammer");
            if (mode >= -3) {
                // The mode goes out as one string, so mode 2 is logged as "directButtonMode_=_2".
                mainActivity.logAnalyticsEvent("direct_button_clicked", "directButtonMode_=_" + Integer.toString(mode));
            }
        }
        return true;
    }
}
