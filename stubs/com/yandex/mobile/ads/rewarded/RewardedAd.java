// Stand-in for Yandex Mobile Ads' RewardedAd: no load succeeds, so no instance ever exists and nothing shows or rewards.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

public class RewardedAd {
    private RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
    }

    public void show(Activity activity) {
    }
}
