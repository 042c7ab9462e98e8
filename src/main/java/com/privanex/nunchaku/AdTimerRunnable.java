/*
 * Checks, when run, whether an ad is ready and whether at least adIntervalMs milliseconds have
 * passed since lastAdShownAt; only when both hold does it start a new PollThread with argument 0.
 */
package com.privanex.nunchaku;

final class AdTimerRunnable implements Runnable {
    final UiRunnerThread task;

    AdTimerRunnable(final UiRunnerThread uiRunnerThread) {
        this.task = uiRunnerThread;
    }

    @Override
    public final void run() {
        UiRunnerThread task = this.task;
        if (task.holder.owner.activity.isAdReady()) {
            long now = System.currentTimeMillis();
            MainActivity act = task.holder.owner.activity;
            // With lastAdShownAt 10000, adIntervalMs 60000 and now 65000, the gap is 55000, so
            // nothing starts yet.
            if (now - act.lastAdShownAt >= act.adIntervalMs) {
                new PollThread(act, 0).start();
            }
        }

    }
}
