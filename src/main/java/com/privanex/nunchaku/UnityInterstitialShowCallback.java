/*
 * Handles the end of a Unity interstitial show for the activity. When the show completes, it
 * restores the scene if the loading scene is still current. It then reports the shown ad, resets
 * adCounter and starts loading the next Unity interstitial, so one ad stays queued.
 */
package com.privanex.nunchaku;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState;
import com.unity3d.ads.UnityAds.UnityAdsShowError;

/**
 * Only completion is handled; failure, start and click are ignored.
 */
final class UnityInterstitialShowCallback implements IUnityAdsShowListener {
    final MainActivity activity;

    UnityInterstitialShowCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowFailure(final String placementId, UnityAdsShowError error, final String message) {
    }

    @Override
    public final void onUnityAdsShowStart(final String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(final String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(final String placementId, UnityAdsShowCompletionState state) {
        final MainActivity activity = this.activity;
        // currentSceneName is dereferenced with equals, so it must be non-null whenever a show
        // completes.
        final String currentScene = activity.currentSceneName;
        String unity = "loadingInGameScene";
        // Restores the scene only while the loading scene is still current, as DelayedSceneThread
        // also checks.
        if (currentScene.equals(unity) && activity.mEngine != null) {
            activity.restoreScene();
        }
        activity.handleUnityAdShown();
        // A completed show clears the failure count before the next Unity interstitial is loaded.
        activity.adCounter = 0;
        // Reloading here means each completed show queues the next ad; a failed show, whose
        // callback is empty, loads nothing.
        activity.loadUnityInterstitial();
    }
}
