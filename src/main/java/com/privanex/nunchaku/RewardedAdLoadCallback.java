/*
 * Load listener for rewarded ads. On success it stores the loaded ad on the activity and attaches
 * a RewardedAdCallback; on failure it clears the ad and starts the fallback loads.
 */
package com.privanex.nunchaku;

import aderrors.LoadError;
import rewarded.LoadedRewarded;
import rewarded.RewardedLoadListener;

final class RewardedAdLoadCallback extends RewardedLoadListener {
    final MainActivity activity;

    RewardedAdLoadCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        LoadedRewarded loaded = (LoadedRewarded) rewardedAd;
        MainActivity.logDebug("rewarded admob loaded");
        final MainActivity activity = this.activity;
        activity.rewardedAd = loaded;
        // The content callback is given this listener rather than the activity and reaches the
        // activity through its activity field.
        activity.rewardedAd.setContentCallback(new RewardedAdCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        final MainActivity activity = this.activity;
        // The ad is cleared before the fallback loads start, so no earlier ad is left in place
        // while they run.
        activity.rewardedAd = null;
        // Falls back to Unity, and to Yandex only when loadYandexWhenAdmobFailed is set.
        activity.handleRewardedLoadFailed();
        activity.loadUnityRewarded();
        if (activity.loadYandexWhenAdmobFailed) {
            activity.loadYandexRewarded();
        }
    }
}
