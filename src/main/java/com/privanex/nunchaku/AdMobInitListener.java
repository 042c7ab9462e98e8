/*
 * Runs when ad initialization reports complete. It asks the activity, in this order, to load an
 * interstitial, create the banner and load a rewarded ad, then calls onAdsInitialized last. The
 * status argument is never read, so this sequence runs whatever the status holds.
 */
package com.privanex.nunchaku;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class AdMobInitListener
implements OnInitializationCompleteListener {
    final MainActivity activity;

    AdMobInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MainActivity mainActivity = this.activity;
        mainActivity.loadInterstitialAd();
        mainActivity.createAdMobBanner();
        mainActivity.loadAdMobRewarded();
        mainActivity.onAdsInitialized();
    }
}
