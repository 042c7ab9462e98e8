// Stand-in for Yandex Mobile Ads' InterstitialAd: no load succeeds, so no instance ever exists and nothing shows.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    private InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
    }

    public void show(Activity activity) {
    }
}
