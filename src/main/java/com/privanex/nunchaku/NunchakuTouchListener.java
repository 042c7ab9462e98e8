/*
 * Turns scene touches into flags on NunchakuScene that NunchakuUpdateHandler reads each frame. An
 * upper-half press queues one strike to its side. A lower-half finger becomes the tracked pointer
 * and sets a signed swingSpeed. Lifting that pointer zeroes the speed.
 */
package com.privanex.nunchaku;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * The four zones of the help labels, split at x 240 and y 400: a press above the middle line asks
 * for a strike to its side, a finger held below it spins the arm towards its side.
 */
final class NunchakuTouchListener implements IOnSceneTouchListener {
    /**
     * Shared scene whose touchIndex, swingSpeed, swingLeft and strikePressed fields this listener
     * writes.
     */
    final NunchakuScene game;

    NunchakuTouchListener(final NunchakuScene game) {
        this.game = game;
    }

    public final boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        final boolean left = pSceneTouchEvent.getX() < 240.0f;
        if (pSceneTouchEvent.isActionDown() && pSceneTouchEvent.getY() < 400.0f) {
            // NunchakuUpdateHandler strikes on its next update.
            this.game.swingLeft = left;
            this.game.strikePressed = true;
        } else if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove() && pSceneTouchEvent.getPointerID() == this.game.touchIndex) {
            // The spinning finger is followed; leaving the lower half stops the spin.
            this.game.touchIndex = pSceneTouchEvent.getPointerID();
            // For example, a finger at (100, 600) gives -20 and one at (300, 600) gives 20; the
            // sign is the direction of the angular impulse the handler applies.
            this.game.swingSpeed = pSceneTouchEvent.getY() < 400.0f ? 0.0f : (left ? -20.0f : 20.0f);
        } else if (pSceneTouchEvent.isActionUp() && pSceneTouchEvent.getPointerID() == this.game.touchIndex) {
            this.game.swingSpeed = 0.0f;
        }
        // Every event is consumed.
        return true;
    }
}
