/*
 * Each frame, this handler reads and writes the KettlebellScene fields that
 * KettlebellTouchListener also uses. stageLimit works as a countdown: positive values run the
 * shake steps, 0 triggers a single cleanup that recentres the camera, fades the flash and moves it
 * to -1, and values of 0 or below let the touch listener start lifts again. The lift end and the
 * shake are checked on every frame, independently of each other.
 */
package com.privanex.nunchaku;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Per-frame driver for ending a lift and for the camera shake.
 */
final class KettlebellUpdateHandler implements IUpdateHandler {
    final KettlebellScene owner;

    KettlebellUpdateHandler(final KettlebellScene owner) {
        this.owner = owner;
    }

    public final void onUpdate(final float pSecondsElapsed) {
        // Wall-clock time paces the shake, not pSecondsElapsed, so a slow frame does not stretch
        // or merge steps.
        final long currentTimeMillis = System.currentTimeMillis();
        // A lift ends when the weight drops below its rest Y; power is then updated once.
        if (this.owner.lifting && this.owner.weightSprite.getY() > this.owner.weightY) {
            this.owner.lifting = false;
            this.owner.updatePower();
        }
        // stageLimit counts the remaining shake steps. One step runs every shakeStepMs, whatever
        // the frame rate.
        if (this.owner.stageLimit > 0) {
            if (currentTimeMillis - this.owner.lastUpdateTime > this.owner.shakeStepMs) {
                // lastUpdateTime changes only when a step runs, so frames that arrive sooner leave
                // the countdown as it is.
                this.owner.lastUpdateTime = currentTimeMillis;
                --this.owner.stageLimit;
                MainActivity.logDebug("shakeNimber " + Integer.toString(this.owner.stageLimit));
                // With vibration off the countdown still runs down, but the camera never moves.
                if (this.owner.activity.vibrationEnabled) {
                    // Shake amplitude is power * 2 - 3, at least 1. Power 4 gives 5, so offsets
                    // fall in -5..4.
                    int n = this.owner.power * 2 - 3;
                    if (n < 1) {
                        n = 1;
                    }
                    // nextInt(2n) gives 0..2n-1, so an offset spans -n..n-1. With n = 1 only -1
                    // and 0 exist, so the offsets alternate.
                    int shakeOffsetX = -n + this.owner.activity.random.nextInt(n * 2);
                    int shakeOffsetY = -n + this.owner.activity.random.nextInt(n * 2);
                    // Pick a camera offset different from the previous one on each axis
                    for (; shakeOffsetX == this.owner.shakeOffsetX; shakeOffsetX = -n + this.owner.activity.random.nextInt(n * 2)) {}
                    for (; shakeOffsetY == this.owner.shakeOffsetY; shakeOffsetY = -n + this.owner.activity.random.nextInt(n * 2)) {}
                    // Shifts the view while keeping its 480×800 size.
                    this.owner.activity.camera.set(shakeOffsetX, shakeOffsetY, 480 + shakeOffsetX, 800 + shakeOffsetY);
                    this.owner.shakeOffsetX = shakeOffsetX;
                    this.owner.shakeOffsetY = shakeOffsetY;
                }
            }
        } else if (this.owner.stageLimit == 0) {
            MainActivity.logDebug("shakeNimber " + Integer.toString(this.owner.stageLimit));
            // Puts back the unshaken 480x800 view; the decrement that follows sets -1, so this
            // branch runs only once per shake.
            this.owner.activity.camera.set(0.0f, 0.0f, 480, 800);
            --this.owner.stageLimit;
            if (this.owner.flashSprite.getAlpha() > 0.0f) {
                // Unregistered before the reset so the fade is never registered twice. It fades
                // from the current alpha to 0 over 0.1 s.
                this.owner.flashSprite.unregisterEntityModifier(this.owner.flashModifier);
                this.owner.flashModifier.reset(0.1f, this.owner.flashSprite.getAlpha(), 0.0f);
                this.owner.flashSprite.registerEntityModifier(this.owner.flashModifier);
            }
        }
    }

    @Override
    public void reset() {

    }
}
