/*
 * Main-menu text label reading MORE GAMES at y 510. On touch-down it logs a more_button_clicked
 * analytics event tagged with the activity's current more-button mode, then calls playRandomKick.
 */
package com.privanex.nunchaku;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreGamesButton extends TextLabel {
    final MainMenuScene scene;

    MoreGamesButton(MainMenuScene scene, float x2, Font font) {
        super(scene.activity, x2, 510.0f, "MORE GAMES", font);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        super.onAreaTouched(event, localX, localY);
        if (event.isActionDown()) {
            // For a mode of 2 the parameter is "moreButtonMode_=_2".
            String parameter = "moreButtonMode_=_" + this.scene.activity.currentMoreButtonMode();
            this.scene.activity.logAnalyticsEvent("more_button_clicked", parameter);
            this.scene.activity.playRandomKick();
        }
        // Returns true for every touch, not only touch-down.
        return true;
    }
}
