/*
 * Dialog click handler that, whichever button was pressed, sets the activity's consentMode to 2,
 * saves it, and records the good-faith consent message.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class WithdrawConfirmClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    WithdrawConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * which is never read, so every button of the dialog behaves the same.
     */
    public final void onClick(DialogInterface dialog, int which) {
        // consentMode is changed and saved before the result message is reported, so preferences
        // hold the new mode first.
        activity.consentMode = 2;
        activity.savePreferences();
        activity.saveConsentResult(activity.getResources().getString(R.string.toast_consent_good_faith));
    }
}
