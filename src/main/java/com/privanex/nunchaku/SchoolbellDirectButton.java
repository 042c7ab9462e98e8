/*
 * A main-menu sprite created at the origin. On a down touch it asks the activity to open the
 * target named "schoolbell" and reports the returned mode as an analytics event.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SchoolbellDirectButton extends Sprite {

    final MainMenuScene owner;

    SchoolbellDirectButton(MainMenuScene owner, TextureRegion region1, VertexBufferObjectManager manager) {
        super(0, 0, region1, manager);
        this.owner = owner;
    }

    public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
        if (touchEvent.isActionDown()) {
            // Only results of -3 or above are logged; lower values send no event.
            int testVar = owner.activity.openDirectApp("schoolbell");
            if (testVar >= -3) {
                // For example, a result of 2 gives the detail text "directButtonMode_=_2", and -3
                // gives "directButtonMode_=_-3".
                String what = "directButtonMode_=_" + Integer.toString(testVar);
                owner.activity.logAnalyticsEvent("direct_button_clicked", what);
            }
        }
        // The touch is consumed whether or not anything was logged.
        return true;
    }
}
