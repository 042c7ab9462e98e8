// Stand-in for AndEngine's TimerHandler: calls its callback once, when the given seconds of updates
// have passed (again after reset()).
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * One-shot only: AndEngine's TimerHandler also takes an auto-reset flag that repeats the callback
 * every period.
 */
public class TimerHandler implements IUpdateHandler {
    private final float mTimerSeconds;
    private final ITimerCallback mTimerCallback;
    private float mSecondsElapsed;
    private boolean mCallbackTriggered;

    public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
        this.mTimerSeconds = pTimerSeconds;
        this.mTimerCallback = pTimerCallback;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (!this.mCallbackTriggered) {
            this.mSecondsElapsed += pSecondsElapsed;
            if (this.mSecondsElapsed >= this.mTimerSeconds) {
                this.mCallbackTriggered = true;
                this.mTimerCallback.onTimePassed(this);
            }
        }
    }

    @Override
    public void reset() {
        this.mSecondsElapsed = 0;
        this.mCallbackTriggered = false;
    }
}
