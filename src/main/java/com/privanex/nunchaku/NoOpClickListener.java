/*
 * Dialog click listener that does nothing with the click or the button index.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
