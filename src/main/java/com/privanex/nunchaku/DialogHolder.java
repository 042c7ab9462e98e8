/*
 * Holds the state that the dialog's listeners share: the owning activity, the dialog once it is
 * built, and a flag that turns off the dismissal actions.
 */
package com.privanex.nunchaku;

import android.app.AlertDialog;

public final class DialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    boolean userDismissed;

    public DialogHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.dialog = null;
        this.userDismissed = false;
    }
}
