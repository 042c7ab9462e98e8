/*
 * Dialog button handler that marks the rate prompt as answered, persists that, and then opens the
 * rating page for the same activity.
 */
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

    /**
     * The dialog and the button index are ignored, so every button this listener is attached to
     * behaves the same.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // ratePromptDone is set and saved before openRatePage runs.
        this.activity.ratePromptDone = true;
        this.activity.savePreferences();
        MainActivity.openRatePage(this.activity);
    }
}
