/*
 * When the dialog is dismissed, ads are shown again and the activity's current scene name is set
 * back to the start scene's value.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    DismissListener( MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.activity.showAds();
        this.activity.currentSceneName = "startScene";
    }
}
