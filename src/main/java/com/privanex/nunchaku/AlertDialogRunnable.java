/*
 * Builds and shows a scrollable warning dialog on the activity's UI thread, with one button whose
 * listener does nothing. Before the dialog appears, the ad is hidden and the scene name is set.
 * Dismissing the dialog hands control to a listener bound to the activity.
 */
package com.privanex.nunchaku;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class AlertDialogRunnable implements Runnable {
    final DialogDelayThread owner;

    AlertDialogRunnable(DialogDelayThread owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.owner.owner.owner.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.warning_title);
        // The message sits inside a ScrollView so a long warning can be scrolled rather than cut
        // off.
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        TextView messageView = new TextView(activity);
        messageView.setText(R.string.warning_message);
        scrollView.addView(messageView);
        builder.setView(scrollView);
        builder.setPositiveButton("Ok", new NoOpDialogListener());
        builder.setOnDismissListener(new ReturnToStartDismissListener(activity));
        activity.hideAd();
        activity.currentSceneName = "alertDialogScene";
        builder.show();

    }
}
