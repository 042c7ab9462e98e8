/*
 * Thread that posts a DelayedActionRunnable with argument 1 to the UI thread, then sleeps 10 ms
 * before ending; the sleep does not delay the posted work.
 */
package com.privanex.nunchaku;

final class UiPollThread extends Thread {
    final int index;
    final LevelScene scene;

    UiPollThread(LevelScene levelScene, int index) {
        this.scene = levelScene;
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            scene.activity.runOnUiThread(new DelayedActionRunnable(this, 1));
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
