/*
 * Wraps a call to MainActivity.showInterstitialAd in a Runnable, so the call can be handed to
 * anything that runs one.
 */
package com.privanex.nunchaku;

final class ActivityRunnable
implements Runnable {
    final MainActivity activity;

    ActivityRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity.showInterstitialAd(this.activity);
    }
}
