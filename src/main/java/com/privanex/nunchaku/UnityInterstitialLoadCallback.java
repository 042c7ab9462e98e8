/*
 * Receives Unity interstitial load results for the activity. A successful load sets unityLoaded,
 * and any failure starts a Yandex interstitial load instead, so a failure on one network passes
 * straight to the other.
 */
package com.privanex.nunchaku;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds.UnityAdsLoadError;

/**
 * Records Unity load results on the activity.
 */
final class UnityInterstitialLoadCallback implements IUnityAdsLoadListener {
    final MainActivity activity;

    UnityInterstitialLoadCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(final String objectId) {
        // Only ever set to true here; nothing in this class clears it.
        activity.unityLoaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(final String objectId, UnityAdsLoadError error, final String message) {
        // Any Unity load failure moves on to Yandex; objectId, error and message are not read.
        activity.loadYandexInterstitial();
    }
}
