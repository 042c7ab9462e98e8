/*
 * Runs one of two deferred UI actions, picked by mode. With mode 0 the target is a MainActivity
 * whose Unity banner view is made visible. With any other mode the target is a UiPollThread, and
 * the scene piece at its index gets a new state. The target is cast according to mode, so the pair
 * given to the constructor must match.
 */
package com.privanex.nunchaku;

import android.view.View;

final class DelayedActionRunnable implements Runnable {

    final Object target;

    public final int mode;

    public DelayedActionRunnable(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MainActivity) obj).unityBannerView.setVisibility(View.VISIBLE);
                break;
            default:
                UiPollThread pollThread = (UiPollThread) obj;
                // the panel goes back to its edit state unless an ad is ready and the ad interval has passed
                if (!pollThread.scene.activity.isAdReady() || System.currentTimeMillis() - pollThread.scene.activity.lastAdShownAt < pollThread.scene.activity.adIntervalMs) {
                    UnlockPanel menuPanel = pollThread.scene.pieces[pollThread.index];
                    menuPanel.setState(menuPanel.editState);
                    break;
                } else {
                    // Ready ad and elapsed interval: state 0 replaces the piece's edit state.
                    pollThread.scene.pieces[pollThread.index].setState(0);
                    break;
                }
        }
    }
}
