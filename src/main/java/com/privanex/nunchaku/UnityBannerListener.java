/*
 * Serves two unrelated roles through one object that holds a MainActivity. It opens the chainsaw
 * image asset as a stream for the engine, and it reacts to Unity banner events. A failed banner
 * load hands off to the activity's Yandex banner. A loaded banner first notifies the activity and
 * then updates banner visibility. Click, leave-application and shown events do nothing.
 */
package com.privanex.nunchaku;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Both the chainsaw icon opener and the listener for this banner view's events.
 */
final class UnityBannerListener implements IInputStreamOpener, BannerView.IListener {

    /**
     * Every callback and open() work through this activity, which is set once in the constructor.
     */
    final MainActivity activity;

    public UnityBannerListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onBannerClick(final BannerView bannerView) {
    }

    @Override
    public final void onBannerFailedToLoad(final BannerView bannerView, final BannerErrorInfo bannerErrorInfo) {
        activity.createYandexBanner();
    }

    @Override
    public final void onBannerLeftApplication(final BannerView bannerView) {
    }

    @Override
    public void onBannerLoaded(final BannerView bannerView) {
        // com8 runs before the current scene is refreshed.
        activity.onUnityBannerLoaded();
        MainActivity.updateBannerVisibility(activity);
    }

    @Override
    public final void onBannerShown(final BannerView bannerView) {
    }

    @Override
    public InputStream open() throws IOException {
        // Each call opens a new stream from the app's assets.
        return activity.getAssets().open("gfx/chainsaw.png");
    }
}
