/*
 * When its dialog closes, it asks the activity to show ads and then records "startScene" as the
 * current scene name.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class ReturnToStartDismissListener implements DialogInterface.OnDismissListener {

    final MainActivity activity;

    ReturnToStartDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onDismiss(DialogInterface dialog) {
        activity.showAds();
        activity.currentSceneName = "startScene";
    }
}
