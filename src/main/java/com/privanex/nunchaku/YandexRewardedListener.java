/*
 * Handles the lifecycle of a shown Yandex rewarded ad for the activity. Reward and dismissal are
 * separate callbacks: onRewarded raises the unlock count and saves it, while dismissal and show
 * failure both release the ad and request a fresh one. A new rewarded ad is therefore being loaded
 * whenever the current one is finished.
 */
package com.privanex.nunchaku;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

final class YandexRewardedListener implements RewardedAdEventListener {
	final MainActivity activity;
	YandexRewardedListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	@Override
	public final void onAdClicked() {
	}
	/**
	 * Detaches and drops the used ad, then requests a new one. It also stamps lastAdShownAt and
	 * refreshes the options scene.
	 */
	@Override
	public final void onAdDismissed() {
		// The listener is detached before the field is cleared, so this object is no longer set as
		// the old ad's listener.
		if (activity.yandexRewardedAd != null) {
			activity.yandexRewardedAd.setAdEventListener((RewardedAdEventListener) null);
			activity.yandexRewardedAd = null;
		}
		activity.loadYandexRewarded();
		activity.lastAdShownAt = System.currentTimeMillis();
		activity.optionsScene.layoutPieces();
	}
	/**
	 * Same cleanup and reload, but lastAdShownAt and the options scene stay unchanged.
	 */
	@Override
	public final void onAdFailedToShow(AdError adError) {
		if (activity.yandexRewardedAd != null) {
			activity.yandexRewardedAd.setAdEventListener((RewardedAdEventListener) null);
			activity.yandexRewardedAd = null;
		}
		activity.loadYandexRewarded();
	}
	@Override
	public final void onAdImpression(ImpressionData impressionData) {
	}
	@Override
	public final void onAdShown() {
	}
	/**
	 * Each reward unlocks one more block level and persists the count immediately.
	 */
	@Override
	public final void onRewarded(Reward reward) {
		// Example: a count of 2 becomes 3. Dismissal never changes this count, so the unlock
		// depends only on this callback firing.
		activity.blockLevelUnlocked++;
		activity.savePreferences();
	}
}
