/*
 * Dialog button listener that saves the activity's preferences on every click, whichever button
 * was pressed.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.savePreferences();
    }
}
