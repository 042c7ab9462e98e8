/*
 * Makes the activity's admobBannerView visible when run. That field must already hold the view,
 * otherwise run throws NullPointerException.
 */
package com.privanex.nunchaku;

import android.view.View;

final class ShowAdMobBannerRunnable implements Runnable {

    final MainActivity activity;

    ShowAdMobBannerRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * View visibility may only be changed on the Android UI thread, so run this there.
     */
    @Override
    public final void run() {
        this.activity.admobBannerView.setVisibility(View.VISIBLE);
    }
}
