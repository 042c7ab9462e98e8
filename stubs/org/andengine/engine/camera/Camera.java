// Stand-in for AndEngine's Camera: the rectangle of the scene that the surface shows.
package org.andengine.engine.camera;

/**
 * Bounds only; AndEngine's Camera also centres, rotates and carries a HUD.
 */
public class Camera {
    private float mXMin;
    private float mYMin;
    private float mXMax;
    private float mYMax;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.set(pX, pY, pX + pWidth, pY + pHeight);
    }

    public void set(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
        this.mXMin = pXMin;
        this.mYMin = pYMin;
        this.mXMax = pXMax;
        this.mYMax = pYMax;
    }

    public float getXMin() {
        return this.mXMin;
    }

    public float getYMin() {
        return this.mYMin;
    }

    public float getWidth() {
        return this.mXMax - this.mXMin;
    }

    public float getHeight() {
        return this.mYMax - this.mYMin;
    }
}
