/*
 * Background thread that waits 0.8 s, shows a pending ad and stamps sceneStartTime with the given
 * time, then after another 2.8 s restores the scene only if the activity is still on the loading
 * scene and the engine exists.
 */
package com.privanex.nunchaku;

final class DelayedSceneThread extends Thread {
    final MainActivity activity;

    final long time;

    DelayedSceneThread(final MainActivity mainActivity, final long time) {
        this.activity = mainActivity;
        this.time = time;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;
        try {
            Thread.sleep(800L);
            activity.showPendingAd();
            activity.sceneStartTime = time;
            Thread.sleep(2800L);
            if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null) {
                activity.restoreScene();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
