// Stand-in for AndEngine's Background: a plain colour behind a scene.
package org.andengine.entity.scene.background;

public class Background {
    private final float mRed;
    private final float mGreen;
    private final float mBlue;

    public Background(final float pRed, final float pGreen, final float pBlue) {
        this.mRed = pRed;
        this.mGreen = pGreen;
        this.mBlue = pBlue;
    }

    public float getRed() {
        return this.mRed;
    }

    public float getGreen() {
        return this.mGreen;
    }

    public float getBlue() {
        return this.mBlue;
    }
}
