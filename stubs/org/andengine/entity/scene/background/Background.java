// Stand-in for AndEngine's Background: a plain colour behind a scene.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
    private final Color mColor;

    public Background(final float pRed, final float pGreen, final float pBlue) {
        // The colour is only stored; nothing clears the screen with it.
        this.mColor = new Color(pRed, pGreen, pBlue);
    }

    public Color getColor() {
        return this.mColor;
    }
}
