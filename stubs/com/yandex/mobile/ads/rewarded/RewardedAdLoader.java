// Stand-in for Yandex Mobile Ads' RewardedAdLoader: every load answers "no fill" later on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        final RewardedAdLoadListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdRequestError()));
    }
}
