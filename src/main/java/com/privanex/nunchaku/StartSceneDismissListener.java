/*
 * Dialog dismiss handler that calls the activity's showAds and sets its current scene name to
 * startScene.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class StartSceneDismissListener implements DialogInterface.OnDismissListener {

    final MainActivity activity;

    StartSceneDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        activity.showAds();
        activity.currentSceneName = "startScene";
    }
}
