/*
 * Click handler in a DialogHolder dialog that hands the privacy policy address, read from the
 * app's string resources, to whichever activity handles a VIEW intent.
 */
package com.privanex.nunchaku;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyPolicyClickListener
implements View.OnClickListener {
    final DialogHolder parent;

    PrivacyPolicyClickListener(DialogHolder dialogHolder) {
        this.parent = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Opens the privacy policy URL with a VIEW intent and leaves the dialog open. Any
            // exception is swallowed, and the click then does nothing.
            this.parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.parent.activity.getResources().getString(R.string.url_privacy_policy))));
        }
        catch (Exception exception) {
            // When no app can open the address, startActivity throws ActivityNotFoundException,
            // which ends up here.
            return;
        }
    }
}
