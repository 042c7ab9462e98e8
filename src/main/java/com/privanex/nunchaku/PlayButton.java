/*
 * Main-menu text label reading PLAY at y 350. On touch-down it sets optionsScene as the pending
 * scene name, hides the ad, calls showNextScene and plays a random kick.
 */
package com.privanex.nunchaku;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends TextLabel {
    final MainMenuScene scene;

    PlayButton(MainMenuScene scene, float x2, Font font) {
        super(scene.activity, x2, 350.0f, "PLAY", font);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        super.onAreaTouched(event, localX, localY);
        if (event.isActionDown()) {
            this.scene.activity.pendingSceneName = "optionsScene";
            this.scene.activity.hideAd();
            this.scene.activity.showNextScene();
            this.scene.activity.playRandomKick();
        }
        // Returns true for every touch, not only touch-down.
        return true;
    }
}
