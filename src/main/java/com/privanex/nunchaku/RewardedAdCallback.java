/*
 * Content callback for a shown rewarded ad: on dismissal it clears the ad, requests a new one,
 * stamps lastAdShownAt so the interval timer restarts, and lays out the options scene again; a
 * failed show only clears the ad.
 */
package com.privanex.nunchaku;

import adcontent.ContentCallback;
import aderrors.ShowError;

final class RewardedAdCallback extends ContentCallback {
	final RewardedAdLoadCallback holder;

	RewardedAdCallback(RewardedAdLoadCallback holder) {
		this.holder = holder;
	}

	@Override
	public final void onDismissed() {
		RewardedAdLoadCallback holder = this.holder;
		holder.activity.rewardedAd = null;
		MainActivity activity = holder.activity;
		activity.loadAdMobRewarded();
		activity.lastAdShownAt = System.currentTimeMillis();
		activity.optionsScene.layoutPieces();
	}

	@Override
	public final void onShowFailed(ShowError error) {
		this.holder.activity.rewardedAd = null;
	}

	@Override
	public final void onShown() {
	}
}
