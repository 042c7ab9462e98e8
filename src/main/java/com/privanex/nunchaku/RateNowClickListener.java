package com.privanex.nunchaku;

import android.content.DialogInterface;

/**
 * Confirm button handler.
 */
final class RateNowClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateNowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // ratePromptDone is set and saved before access$6400 runs.
        this.activity.ratePromptDone = true;
        this.activity.savePreferences();
        MainActivity.access$6400(this.activity);
    }
}
