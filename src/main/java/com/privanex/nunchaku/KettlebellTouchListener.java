/*
 * Scene touch handler for KettlebellScene. A press or drag starts a lift when allowed, each move
 * shifts weightSprite by the finger's upward travel since the last event, and each new highest
 * point sets weightPhysics' vertical velocity. All of this state lives in the owner scene, which
 * it shares with KettlebellUpdateHandler; that handler ends the lift once the weight falls past
 * its rest Y.
 */
package com.privanex.nunchaku;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Lets a drag pull the weight upward. Each finger's last Y is kept in touchHistory under its pointer
 * ID.
 */
final class KettlebellTouchListener implements IOnSceneTouchListener {
    final KettlebellScene owner;

    KettlebellTouchListener(final KettlebellScene owner) {
        this.owner = owner;
    }

    public final boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent.isActionDown()) {
            // A lift can start only when no shake is running (stageLimit <= 0) and none is already
            // in progress. Starting one resets baseY and dragWeightY to the rest position.
            if (this.owner.stageLimit <= 0 && !this.owner.lifting) {
                this.owner.lifting = true;
                // baseY holds the highest point of this lift (its smallest Y), so it starts at the
                // rest position and can only shrink.
                this.owner.dragWeightY = (this.owner.baseY = this.owner.weightY);
            }
            if (this.owner.lifting) {
                // Pointer IDs index touchHistory directly, so they must stay below its length.
                this.owner.touchHistory[pSceneTouchEvent.getPointerID()] = pSceneTouchEvent.getY();
            }
        } else if (pSceneTouchEvent.isActionMove()) {
            // This is the same start check as on a press, so a finger already down when the shake
            // ends can begin a lift just by moving.
            if (this.owner.stageLimit <= 0 && !this.owner.lifting) {
                this.owner.lifting = true;
                this.owner.dragWeightY = (this.owner.baseY = this.owner.weightY);
            }
            if (this.owner.lifting) {
                // Positive deltas (finger moving down) are clamped to 0, so a drag only ever
                // raises the weight.
                this.owner.dragDeltaY = pSceneTouchEvent.getY() - this.owner.touchHistory[pSceneTouchEvent.getPointerID()];
                if (this.owner.dragDeltaY > 0.0f) {
                    this.owner.dragDeltaY = 0.0f;
                }
                // The new Y is built from the sprite's current position and not from the drag's
                // start, so each event adds only its own travel.
                this.owner.dragWeightY = this.owner.weightSprite.getY() + this.owner.dragDeltaY;
                this.owner.weightSprite.setY(this.owner.dragWeightY);
                if (this.owner.dragWeightY < this.owner.baseY) {
                    this.owner.baseY = this.owner.dragWeightY;
                    // Velocity is set only when the weight reaches a new high. Example: 30 px
                    // above rest gives 300.
                    final float vy = (this.owner.weightY - this.owner.dragWeightY) * 10.0f;
                    this.owner.weightPhysics.setVelocityY(vy);
                }
                // Without this update, the next delta would be measured from the older Y and the
                // same travel would be added again.
                this.owner.touchHistory[pSceneTouchEvent.getPointerID()] = pSceneTouchEvent.getY();
            }
        } else if (pSceneTouchEvent.isActionUp()) {
        }
        // Up does nothing, and every event is consumed.
        return true;
    }
}
