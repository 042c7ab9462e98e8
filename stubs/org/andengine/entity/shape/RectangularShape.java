// Stand-in for AndEngine's RectangularShape: an entity with a width and height that can be a touch
// area and can collide with another shape. Rotation and scale turn about its middle by default.
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public abstract class RectangularShape extends Entity implements ITouchArea {
    private float mWidth;
    private float mHeight;

    public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
        super(pX, pY);
        this.mWidth = pWidth;
        this.mHeight = pHeight;
        this.setRotationCenter(pWidth / 2, pHeight / 2);
        this.setScaleCenter(pWidth / 2, pHeight / 2);
        this.setSkewCenter(pWidth / 2, pHeight / 2);
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getHeight() {
        return this.mHeight;
    }

    public float getWidthScaled() {
        return this.mWidth * this.getScaleX();
    }

    public float getHeightScaled() {
        return this.mHeight * this.getScaleY();
    }

    /** The centres stay where they are. */
    public void setSize(final float pWidth, final float pHeight) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    /** Culling only saves drawing, and nothing is drawn. */
    public void setCullingEnabled(final boolean pCullingEnabled) {
    }

    /** Scene point inside the shape, in the shape's own frame; visibility and alpha do not count. */
    @Override
    public boolean contains(final float pX, final float pY) {
        final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] <= this.mWidth && local[1] >= 0 && local[1] <= this.mHeight;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;
    }

    /** Overlap of the two rectangles in scene space, after scale and rotation (separating axes). */
    public boolean collidesWith(final RectangularShape pOther) {
        // Takes only another RectangularShape, where AndEngine's collidesWith takes any IShape,
        // lines included.
        final float[] a = this.getSceneCorners();
        final float[] b = pOther.getSceneCorners();
        return !RectangularShape.isSeparated(a, b) && !RectangularShape.isSeparated(b, a);
    }

    /** Nothing is drawn; kept so that subclasses can hook it. */
    protected void preDraw(final GLState pGLState, final Camera pCamera) {
    }

    private float[] getSceneCorners() {
        final float[] corners = new float[8];
        final float[] local = {0, 0, this.mWidth, 0, this.mWidth, this.mHeight, 0, this.mHeight};
        for (int i = 0; i < 8; i += 2) {
            final float[] scene = this.convertLocalToSceneCoordinates(local[i], local[i + 1]);
            corners[i] = scene[0];
            corners[i + 1] = scene[1];
        }
        return corners;
    }

    /** Whether one of the two edge normals of quad a separates quads a and b. */
    private static boolean isSeparated(final float[] a, final float[] b) {
        for (int edge = 0; edge < 4; edge += 2) {
            final float normalX = a[edge + 1] - a[edge + 3];
            final float normalY = a[edge + 2] - a[edge];
            float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
            for (int i = 0; i < 8; i += 2) {
                final float projectionA = a[i] * normalX + a[i + 1] * normalY;
                final float projectionB = b[i] * normalX + b[i + 1] * normalY;
                minA = Math.min(minA, projectionA);
                maxA = Math.max(maxA, projectionA);
                minB = Math.min(minB, projectionB);
                maxB = Math.max(maxB, projectionB);
            }
            if (maxA < minB || maxB < minA) {
                return true;
            }
        }
        return false;
    }
}
