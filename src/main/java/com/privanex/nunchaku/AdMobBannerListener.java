/*
 * Turns banner callbacks into MainActivity banner state. Y0 marks the banner loaded and refreshes
 * visibility. p0 clears the flag, hides the banner and starts the other banner paths. Only the
 * activity reference is kept, and all state is written straight into the activity's fields.
 */
package com.privanex.nunchaku;

final class AdMobBannerListener extends A0.b_2 {

    final MainActivity activity;

    AdMobBannerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * bannerLoaded is set before the refresh, so the refreshed scene sees the new value.
     */
    @Override
    public final void Y0() {
        MainActivity mainActivity = this.activity;
        mainActivity.bannerLoaded = true;
        MainActivity.updateBannerVisibility(mainActivity);
    }

    /**
     * Clears bannerLoaded, then turns to other sources: a Unity banner, fallbackAd if present
     * (createTopBanner otherwise), and a Yandex banner when enabled.
     */
    @Override
    public final void p0(m0.j_2 error) {
        MainActivity mainActivity = this.activity;
        mainActivity.bannerLoaded = false;
        MainActivity.hideAdMobBanner(mainActivity);
        mainActivity.createUnityBanner();
        i0.u_2 fallbackAd = mainActivity.fallbackAd;
        if (fallbackAd != null) {
            fallbackAd.Y();
        } else {
            mainActivity.createTopBanner();
        }
        // This check is separate from the fallbackAd branch, so a single failure can run both
        // createYandexBanner and one of the two branches above.
        if (mainActivity.loadYandexWhenAdmobFailed) {
            mainActivity.createYandexBanner();
        }
    }
}
