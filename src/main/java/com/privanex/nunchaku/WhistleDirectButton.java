/*
 * A sprite in the main menu that, on a press, asks the activity to open the direct app named
 * "whistle" and logs the returned mode as an analytics event.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class WhistleDirectButton extends Sprite {

    final MainMenuScene menuScene;

    WhistleDirectButton(MainMenuScene mainMenuScene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        // Placed at 0,0 and sized by the texture region itself.
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.menuScene = mainMenuScene;
    }

    /**
     * Logs only on ACTION_DOWN, giving one event per tap, and skips any mode below -3. The method
     * always returns true, so this button consumes every touch it gets.
     */
    @Override
    public final boolean onAreaTouched(TouchEvent motionEvent, float f, float f2) {
        super.onAreaTouched(motionEvent, f, f2);
        if (motionEvent.isActionDown()) {
            MainMenuScene mainMenuScene = this.menuScene;
            MainActivity mainActivity = mainMenuScene.activity;
            // The returned int is both the logged value and the filter. For example, -2 is logged
            // as directButtonMode_=_-2, while -4 is not logged.
            int mode = mainActivity.openDirectApp("whistle");
            if (mode >= -3) {
                mainActivity.logAnalyticsEvent("direct_button_clicked", "directButtonMode_=_" + Integer.toString(mode));
            }
        }
        return true;
    }
}
