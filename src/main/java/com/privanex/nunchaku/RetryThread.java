/*
 * A thread that does no work of its own: it queues one runnable on the activity's UI thread,
 * reaching the activity through its StartupTimerCallback owner.
 */
package com.privanex.nunchaku;

/**
 * Posts the start-up retry/exit dialog (ActivityActionRunnable code 0) to the UI thread.
 */
final class RetryThread extends Thread {
    final StartupTimerCallback owner;

    RetryThread(StartupTimerCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.runOnUiThread(new ActivityActionRunnable(this, 0));
    }
}
