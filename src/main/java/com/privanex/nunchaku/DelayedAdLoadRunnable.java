/*
 * Runnable that, unless adsRemoved is set, runs two independent groups of ad loads, each gated by
 * its own activity flag. Each group loads an interstitial, a banner and a rewarded ad. Because the
 * groups are checked separately, both, one or neither may run.
 */
package com.privanex.nunchaku;

final class DelayedAdLoadRunnable
implements Runnable {
    final MainActivity activity;

    DelayedAdLoadRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.adsRemoved && this.activity.loadUnityAfterFiveSeconds) {
            this.activity.loadUnityInterstitial();
            this.activity.createUnityBanner();
            this.activity.loadUnityRewarded();
        }
        if (!this.activity.adsRemoved && this.activity.loadYandexAfterFiveSeconds) {
            this.activity.loadYandexInterstitial();
            this.activity.createYandexBanner();
            this.activity.loadYandexRewarded();
        }
    }
}
