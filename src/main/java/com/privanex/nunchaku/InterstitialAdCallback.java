/*
 * Load listener for an interstitial. On success it records the ad on the activity and attaches a
 * content callback; on failure it clears the ad, starts the fallback loads and starts the spinner
 * scene's spinner if it is idle.
 */
package com.privanex.nunchaku;

import adloading.InterstitialLoadListener;
import aderrors.LoadError;
import interstitial.LoadedInterstitial;

final class InterstitialAdCallback extends InterstitialLoadListener {
    final MainActivity activity;

    InterstitialAdCallback(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded(Object o) {
        LoadedInterstitial ad = (LoadedInterstitial) o;
        final MainActivity activity = this.activity;
        activity.interstitialLoaded = true;
        // interstitialAd is assigned only after handleInterstitialLoaded returns.
        activity.handleInterstitialLoaded();
        activity.interstitialAd = ad;
        activity.interstitialAd.setContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        // Falls back to Unity, and to Yandex only when loadYandexWhenAdmobFailed is set.
        final MainActivity activity = this.activity;
        activity.interstitialAd = null;
        activity.handleInterstitialLoadFailed();
        activity.loadUnityInterstitial();
        if (activity.loadYandexWhenAdmobFailed) {
            activity.loadYandexInterstitial();
        }
        SpinnerScene spinnerScene = activity.spinnerScene;
        // Activation happens only when the scene exists and neither the scene's check nor the
        // spinner's own check reports it active, so a repeated failure does not activate it again.
        if (spinnerScene != null && !spinnerScene.isSpinnerActive() && !activity.spinnerScene.spinner.isActive()) {
            activity.spinnerScene.spinner.activate();
        }
    }
}
