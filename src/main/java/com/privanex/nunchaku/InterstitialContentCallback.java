/*
 * Three callbacks that change MainActivity's interstitial state through the activity of the
 * InterstitialAdCallback they wrap, and they share its adCounter and interstitialAd fields.
 */
package com.privanex.nunchaku;

final class InterstitialContentCallback
extends a3.g_2 {
    final InterstitialAdCallback holder;

    InterstitialContentCallback(InterstitialAdCallback interstitialAdCallback) {
        this.holder = interstitialAdCallback;
    }

    @Override
    public final void d() {
        // Clears the interstitial, requests the next load, restores the scene only from
        // loadingInGameScene with an engine, then zeroes adCounter.
        this.holder.activity.interstitialAd = null;
        // The next load is requested before any scene change, so a new interstitial can load while
        // play goes on.
        this.holder.activity.loadInterstitialAd();
        // In any other scene nothing switches; from the loading scene, restoreScene enters
        // pendingSceneName as showNextScene left it.
        if (this.holder.activity.currentSceneName.equals("loadingInGameScene") && this.holder.activity.mEngine != null) {
            this.holder.activity.restoreScene();
        }
        this.holder.activity.adCounter = 0;
    }

    @Override
    public final void e(m0.a_2 error) {
        // Only clears the interstitial; adCounter is left unchanged here.
        this.holder.activity.interstitialAd = null;
    }

    @Override
    public final void g() {
        this.holder.activity.adCounter = 0;
    }
}
