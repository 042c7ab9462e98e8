// Stand-in for Unity Ads' BannerView: an empty View whose load always fails ("no fill") later on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerView extends View {
    public interface IListener {
        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);

        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);
    }

    private IListener listener;

    /**
     * Ignores the placement id and takes no banner size, unlike the Unity Ads constructor.
     */
    public BannerView(Activity activity, String placementId) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        final IListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onBannerFailedToLoad(this, new BannerErrorInfo()));
    }
}
