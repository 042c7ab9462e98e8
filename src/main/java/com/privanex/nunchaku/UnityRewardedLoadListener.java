/*
 * Tracks Unity rewarded ad loading for the activity. Success sets unityAdsReady, and failure
 * requests a Yandex rewarded ad.
 */
package com.privanex.nunchaku;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Records a loaded rewarded ad; on a load failure it falls back to the other rewarded source.
 */
final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    final MainActivity activity;

    UnityRewardedLoadListener( MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(final String s) {
        // Nothing here resets unityAdsReady; only a successful load touches it.
        this.activity.unityAdsReady = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s2) {
        // The error details are ignored; every failure takes the same fallback.
        this.activity.loadYandexRewarded();
    }
}
