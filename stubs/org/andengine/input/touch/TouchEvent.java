// Stand-in for AndEngine's TouchEvent: one pointer's touch in scene coordinates.
package org.andengine.input.touch;

public class TouchEvent {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    public static final int ACTION_MOVE = 2;
    public static final int ACTION_CANCEL = 3;

    private final float mX;
    private final float mY;
    private final int mAction;
    private final int mPointerID;

    private TouchEvent(final float pX, final float pY, final int pAction, final int pPointerID) {
        this.mX = pX;
        this.mY = pY;
        this.mAction = pAction;
        this.mPointerID = pPointerID;
    }

    /**
     * Allocates a new event on every call and keeps no MotionEvent, unlike AndEngine, which takes
     * events from a pool and carries the source MotionEvent.
     */
    public static TouchEvent obtain(final float pX, final float pY, final int pAction, final int pPointerID) {
        return new TouchEvent(pX, pY, pAction, pPointerID);
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    public int getAction() {
        return this.mAction;
    }

    public int getPointerID() {
        return this.mPointerID;
    }

    public boolean isActionDown() {
        return this.mAction == ACTION_DOWN;
    }

    public boolean isActionUp() {
        return this.mAction == ACTION_UP;
    }

    public boolean isActionMove() {
        return this.mAction == ACTION_MOVE;
    }
}
