// Stand-in for Yandex Mobile Ads' RewardedAdEventListener.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface RewardedAdEventListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow(AdError error);

    void onAdImpression(ImpressionData impressionData);

    void onAdShown();

    void onRewarded(Reward reward);
}
