// Stand-in for AndEngine's Scene: the root entity the engine updates and touches. It keeps a
// background colour, the registered touch areas and a scene touch listener, and dispatches each
// touch per pointer ID: bound listener, else bound area, else the first area that contains the
// point and consumes it, else the listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private Background mBackground;
    private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
    private IOnSceneTouchListener mOnSceneTouchListener;
    private boolean mTouchAreaBindingOnActionDownEnabled;
    private boolean mTouchAreaBindingOnActionMoveEnabled;
    private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
    private boolean mOnAreaTouchTraversalFrontToBack;
    private final HashMap<Integer, ITouchArea> mTouchAreaBindings = new HashMap<>();
    private final HashSet<Integer> mOnSceneTouchListenerBindings = new HashSet<>();

    public Background getBackground() {
        return this.mBackground;
    }

    public void setBackground(final Background pBackground) {
        this.mBackground = pBackground;
    }

    public void registerTouchArea(final ITouchArea pTouchArea) {
        this.mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
        return this.mTouchAreas.remove(pTouchArea);
    }

    public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
        this.mOnSceneTouchListener = pOnSceneTouchListener;
    }

    /** The area that consumes a DOWN keeps that pointer's later events until UP or CANCEL. */
    public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
        this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
    }

    /** The area that consumes a MOVE keeps that pointer's later events until UP or CANCEL. */
    public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
        this.mTouchAreaBindingOnActionMoveEnabled = pEnabled;
    }

    /** A listener that consumes a DOWN keeps that pointer's later events until UP or CANCEL. */
    public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
        this.mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
    }

    /** The last registered area is hit-tested first (the default is registration order). */
    public void setOnAreaTouchTraversalFrontToBack() {
        this.mOnAreaTouchTraversalFrontToBack = true;
    }

    /** Called by the engine with a touch in scene coordinates; true when something consumed it. */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        // Unlike AndEngine's Scene, no child scene gets the touch first and no
        // IOnAreaTouchListener can handle an area's touch in place of the area itself.
        final int action = pSceneTouchEvent.getAction();
        final Integer pointerID = pSceneTouchEvent.getPointerID();
        final boolean ends = action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL;
        final IOnSceneTouchListener listener = this.mOnSceneTouchListener;

        if (this.mOnSceneTouchListenerBindings.contains(pointerID)) {
            if (ends) {
                this.mOnSceneTouchListenerBindings.remove(pointerID);
            }
            return listener != null && listener.onSceneTouchEvent(this, pSceneTouchEvent);
        }

        final ITouchArea boundArea = ends ? this.mTouchAreaBindings.remove(pointerID) : this.mTouchAreaBindings.get(pointerID);
        if (boundArea != null) {
            return Scene.onAreaTouchEvent(boundArea, pSceneTouchEvent);
        }

        final ITouchArea[] areas = this.mTouchAreas.toArray(new ITouchArea[0]);
        for (int i = 0; i < areas.length; i++) {
            final ITouchArea area = areas[this.mOnAreaTouchTraversalFrontToBack ? areas.length - 1 - i : i];
            if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && Scene.onAreaTouchEvent(area, pSceneTouchEvent)) {
                if ((action == TouchEvent.ACTION_DOWN && this.mTouchAreaBindingOnActionDownEnabled)
                        || (action == TouchEvent.ACTION_MOVE && this.mTouchAreaBindingOnActionMoveEnabled)) {
                    this.mTouchAreaBindings.put(pointerID, area);
                }
                return true;
            }
        }

        if (listener != null && listener.onSceneTouchEvent(this, pSceneTouchEvent)) {
            if (action == TouchEvent.ACTION_DOWN && this.mOnSceneTouchListenerBindingOnActionDownEnabled) {
                this.mOnSceneTouchListenerBindings.add(pointerID);
            }
            return true;
        }
        return false;
    }

    private static boolean onAreaTouchEvent(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
        final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
    }
}
