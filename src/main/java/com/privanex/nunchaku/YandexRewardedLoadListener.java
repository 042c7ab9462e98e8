/*
 * Receives Yandex rewarded ad load results. A loaded ad is stored on the activity before the
 * activity is told, and a failure does nothing.
 */
package com.privanex.nunchaku;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

/**
 * Rewarded-ad load callback. It stores the ad and shows it as soon as it loads.
 */
final class YandexRewardedLoadListener implements RewardedAdLoadListener {
	final MainActivity activity;
	YandexRewardedLoadListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	/**
	 * A load failure is ignored, and no retry is issued from here.
	 */
	@Override
	public final void onAdFailedToLoad(AdRequestError adError) {
	}
	@Override
	public final void onAdLoaded(RewardedAd rewardedAd) {
		// Stored first, so onYandexRewardedLoaded can already find the ad in the field.
		activity.yandexRewardedAd = rewardedAd;
		activity.onYandexRewardedLoaded();
	}
}
