// Stand-in for AndEngine's Color: red, green and blue in 0..1.
package org.andengine.util.color;

public class Color {
    private final float mRed;
    private final float mGreen;
    private final float mBlue;

    /**
     * Keeps no alpha, unlike AndEngine, where this constructor sets alpha to 1.
     */
    public Color(final float pRed, final float pGreen, final float pBlue) {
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
