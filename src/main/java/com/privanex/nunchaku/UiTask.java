/*
 * Runs one of two UI-thread actions picked by mode, reaching MainActivity through the PollThread
 * that posted it. Mode 0 shows a rewarded ad from the first ready source. Any other mode builds
 * and shows a withdraw-consent dialog.
 */
package com.privanex.nunchaku;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class UiTask implements Runnable {
	public final int mode;
	final Thread worker;
	
	public UiTask(Thread worker, int mode) {
		this.mode = mode;
		this.worker = worker;
	}
	
	@Override
	public final void run() {
		switch (mode) {
		case 0:
		{
			// Mode 0 needs worker to be a PollThread whose owner is a MainActivity, or the cast
			// throws ClassCastException.
			MainActivity activity = (MainActivity)((PollThread)worker).owner;
			// Show a rewarded ad from the first provider that is available
			if (activity.rewardedAd != null) {
				activity.rewardedAd.show(activity.activityInstance, new SoundAssetOpener(this));
				// The counter and timestamp reset only when a show is started; if no source is
				// ready, neither changes.
				activity.adCounter = 0;
				activity.lastAdShownAt = System.currentTimeMillis();
			} else if (activity.unityAdsReady) {
				UnityAds.show(activity.activityInstance, "rewardedVideo", new UnityAdsShowOptions(), new UnityRewardedShowListener(activity));
				activity.adCounter = 0;
				activity.lastAdShownAt = System.currentTimeMillis();
			} else if (activity.yandexRewardedAd != null && activity.backupAdLoaded) {
				MainActivity.showBackupAd(activity);
				activity.adCounter = 0;
				activity.lastAdShownAt = System.currentTimeMillis();
			}
			return;
		}
		default:
		{
			// Any mode other than 0 expects the PollThread owner to be a WithdrawConsentClickListener.
			MainActivity activity = ((WithdrawConsentClickListener)((PollThread)worker).owner).owner.activity;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.withdraw_title);
			// Wrapping the TextView in a ScrollView lets a long message scroll inside the dialog.
			ScrollView scrollView = new ScrollView(activity.getApplicationContext());
			TextView textView = new TextView(activity);
			textView.setText(R.string.withdraw_message);
			scrollView.addView(textView);
			builder.setView(scrollView);
			builder.setPositiveButton(R.string.withdraw_btn, new WithdrawConfirmClickListener(activity));
			builder.setNegativeButton(R.string.cancel_btn, new NoOpClickListener());
			builder.setOnDismissListener(new StartSceneDismissListener(activity));
			activity.hideAd();
			// The scene name is set before show(), so it already reads alertDialogScene while the
			// dialog is open.
			activity.currentSceneName = "alertDialogScene";
			builder.show();
			return;
		}
		}
	}
}
