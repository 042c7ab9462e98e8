/*
 * Runs one of two UI actions chosen by code. Code 0 treats the target as a RetryThread and shows a
 * retry or exit dialog on its owner's activity. Any other code treats the target as the
 * MainActivity itself, hides each banner view it has, and then asks the root layout to lay out
 * again.
 */
package com.privanex.nunchaku;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

//Nunchaku game
final class ActivityActionRunnable implements Runnable
{
	/**
	 * Its runtime type must match code: a RetryThread for 0 and a MainActivity otherwise, or the
	 * cast in run throws ClassCastException.
	 */
	final Object target;
	public final int code;

	public ActivityActionRunnable(Object target, int code)
	{
		this.code = code;
		this.target = target;
	}

	public final void run()
	{
        switch (code)
        {
            case 0:
                MainActivity activity = ((RetryThread) target).owner.activity;
                // The alert dialog type is set and the ad hidden before the dialog shows.
                activity.alertDialogType = 2;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.title);
                builder.setIcon(R.drawable.icon);
                TextView messageView = new TextView(activity);
                messageView.setText(R.string.msg);
                builder.setView(messageView);
                builder.setPositiveButton(R.string.retry_btn, new DialogClickListener(activity));
                builder.setNegativeButton(R.string.exit_btn, new RateNowClickListener(activity));
                builder.setOnDismissListener(new DismissListener(activity));
                activity.hideAd();
                activity.currentSceneName = "alertDialogScene";
                builder.show();
                return;
            default:
                MainActivity activity1 = (MainActivity) target;
                // Each banner is checked for null because any of them may be absent. INVISIBLE
                // keeps the space that each banner takes in the layout.
                if (activity1.admobBannerView != null) {
                    activity1.admobBannerView.setVisibility(View.INVISIBLE);
                }
                if (activity1.unityBannerView != null) {
                    activity1.unityBannerView.setVisibility(View.INVISIBLE);
                }
                if (activity1.yandexBannerView != null) {
                    activity1.yandexBannerView.setVisibility(View.INVISIBLE);
                }
                if (activity1.rootLayout != null) {
                    activity1.rootLayout.requestLayout();
                }
        }
	}
}
