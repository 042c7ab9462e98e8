/*
 * Combines an asset opener, whose image depends on mode, with the Unity Ads initialisation
 * callbacks. On success it marks Unity as initialised on the activity. It then starts each ad
 * format the activity has enabled, in the order interstitial, banner, rewarded. On failure it
 * first calls handleInitFailure and then starts the Yandex version of each enabled format. The
 * same three flags therefore decide which formats load from either network.
 */
package com.privanex.nunchaku;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Has two roles: asset opener chosen by mode, and Unity Ads initialisation listener. The listener
 * methods cast target to MainActivity, so it must be one there.
 */
final class UnityInitListener implements IInputStreamOpener, IUnityAdsInitializationListener {
    /**
     * Selects the asset in open(): 0 gives the hint image, and every other value gives the line
     * image.
     */
    public final int mode;
    /**
     * Typed as Object so one class can hold either a MainActivity or a NunchakuScene; each method
     * casts it to the type it needs.
     */
    final Object target;

    public UnityInitListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final InputStream open() throws IOException {
        // Mode 0 needs a MainActivity target. Any other mode needs a NunchakuScene.
        switch (this.mode) {
            case 0:
                return ((MainActivity) target).getAssets().open("gfx/hint.png");
            default:
                return ((NunchakuScene) target).activity.getAssets().open("tool_1/line.png");
        }
    }

    @Override
    public void onInitializationComplete() {
        ((MainActivity) target).unityInitialized = true;
        // unityInitialized is set before any of the loads below are started.
        if (((MainActivity) target).interstitialEnabled) {
            ((MainActivity) target).loadUnityInterstitial();
        }
        if (((MainActivity) target).bannerEnabled) {
            ((MainActivity) target).createUnityBanner();
        }
        if (((MainActivity) target).rewardedEnabled) {
            ((MainActivity) target).loadUnityRewarded();
        }
    }

    @Override
    public void onInitializationFailed(final UnityAds.UnityAdsInitializationError unityAdsInitializationError, final String s) {
        final MainActivity activity = (MainActivity) target;
        // After handleInitFailure runs, each enabled format falls back to its Yandex counterpart.
        MainActivity.handleInitFailure(activity);
        if (activity.interstitialEnabled) {
            activity.loadYandexInterstitial();
        }
        if (activity.bannerEnabled) {
            activity.createYandexBanner();
        }
        if (activity.rewardedEnabled) {
            activity.loadYandexRewarded();
        }
    }
}
