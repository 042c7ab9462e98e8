/*
 * Main-menu button placed at the origin. On touch down it passes the key "chainsaw" to the
 * activity's openDirectApp and records the returned mode as an analytics event. It reaches the
 * activity through its MainMenuScene.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ChainsawDirectButton extends Sprite {

    final MainMenuScene owner;

    ChainsawDirectButton(MainMenuScene owner, TextureRegion region1, VertexBufferObjectManager manager) {
        super(0, 0, region1, manager);
        this.owner = owner;
    }

    public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        // The base handler runs first, but its return value is discarded and the method always
        // returns true.
        super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
        if (touchEvent.isActionDown()) {
            // Same rule as the other direct buttons: results below -3 are not logged, and the
            // touch is consumed regardless.
            int testVar = owner.activity.openDirectApp("chainsaw");
            if (testVar >= -3) {
                String what = "directButtonMode_=_" + Integer.toString(testVar);
                owner.activity.logAnalyticsEvent("direct_button_clicked", what);
            }
        }
        return true;
    }
}
