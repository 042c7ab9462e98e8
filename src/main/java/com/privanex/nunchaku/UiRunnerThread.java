/*
 * Thread that posts an AdTimerRunnable to the UI thread through the panel's activity, then sleeps
 * 10 ms and ends; the ad check itself runs on the UI thread.
 */
package com.privanex.nunchaku;

final class UiRunnerThread extends Thread {
    final UnlockPanel holder;

    UiRunnerThread(final UnlockPanel menuPanel) {
        this.holder = menuPanel;
    }

    @Override
    public final void run() {
        try {
            this.holder.owner.activity.activityInstance.runOnUiThread(new AdTimerRunnable(this));
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
