// Stand-in for Yandex Mobile Ads' RewardedAdLoadListener.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

public interface RewardedAdLoadListener {
    void onAdFailedToLoad(AdRequestError error);

    void onAdLoaded(RewardedAd rewardedAd);
}
