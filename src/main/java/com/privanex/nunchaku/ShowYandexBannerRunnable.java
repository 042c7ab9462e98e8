/*
 * Makes the activity's yandexBannerView visible when run. That field must already hold the view,
 * otherwise run throws NullPointerException.
 */
package com.privanex.nunchaku;

import android.view.View;

final class ShowYandexBannerRunnable implements Runnable {

    final MainActivity activity;

    ShowYandexBannerRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * View visibility may only be changed on the Android UI thread, so run this there.
     */
    @Override
    public final void run() {
        this.activity.yandexBannerView.setVisibility(View.VISIBLE);
    }
}
