/*
 * A dialog button listener with an empty body, so clicking the button only gets AlertDialog's
 * default dismissal.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class NoOpDialogClickListener
implements DialogInterface.OnClickListener {
    NoOpDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
    }
}
