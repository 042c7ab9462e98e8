/*
 * When the dialog closes, it shows ads and sets the activity's scene name to "startScene", unless
 * the shared DialogHolder says the user dismissed it.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class DialogDismissListener
implements DialogInterface.OnDismissListener {
    final DialogHolder holder;

    DialogDismissListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The flag is read only at dismissal, so it has to be set before the dialog closes to skip
        // these steps.
        if (!this.holder.userDismissed) {
            this.holder.activity.showAds();
            this.holder.activity.currentSceneName = "startScene";
        }
    }
}
