/*
 * On click, it opens the URL from the url_across_the_universe string resource with an ACTION_VIEW
 * intent, launched through the holder's activity.
 */
package com.privanex.nunchaku;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlClickListener
implements View.OnClickListener {
    final DialogHolder parent;

    OpenUrlClickListener(DialogHolder dialogHolder) {
        this.parent = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        // Any exception is caught and ignored, for example when no app can handle the link, so a
        // failed launch does not leave this handler.
        try {
            this.parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.parent.activity.getResources().getString(R.string.url_across_the_universe))));
        }
        catch (Exception exception) {
            return;
        }
    }
}
