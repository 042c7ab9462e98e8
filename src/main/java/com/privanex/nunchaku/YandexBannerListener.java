/*
 * Bundles three unrelated callbacks around a single untyped target. As a choice handler, it
 * records the rate-prompt outcome on the StartupTimerCallback's activity, shows ads and sets the
 * scene name to startScene. As a Yandex banner listener, it handles only a loaded banner: the
 * banner is hidden, reported to the activity, visibility is recomputed, and the banner is
 * destroyed if the activity is already gone. As an asset opener, it returns the logo image stream.
 */
package com.privanex.nunchaku;

import android.view.View;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import dialog.ChoiceListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * One object serves as choice handler, banner listener and asset opener. onChoice needs a
 * StartupTimerCallback target; the other methods need a MainActivity target. Any other target
 * throws ClassCastException.
 */
final class YandexBannerListener implements IInputStreamOpener, BannerAdEventListener, ChoiceListener {
    /**
     * Cast on every access; the type it must have depends on which method is called.
     */
    final Object target;

    public YandexBannerListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onChoice(int choice) {
        // Choices 0 and 1 mark the rate prompt done and save; 2 only saves; other values save nothing.
        // Every choice restores ads and the start scene.
        if (choice == 0) {
            ((StartupTimerCallback)this.target).activity.ratePromptDone = true;
            ((StartupTimerCallback)this.target).activity.savePreferences();
        } else if (choice == 1) {
            ((StartupTimerCallback)this.target).activity.ratePromptDone = true;
            ((StartupTimerCallback)this.target).activity.savePreferences();
        } else if (choice == 2) {
            ((StartupTimerCallback)this.target).activity.savePreferences();
        }
        ((StartupTimerCallback)this.target).activity.showAds();
        ((StartupTimerCallback)this.target).activity.currentSceneName = "startScene";
    }

    @Override
    public final void onAdClicked() {
    }

    /**
     * A failed load does nothing here, unlike the Unity banner listener, which falls back to
     * Yandex.
     */
    @Override
    public final void onAdFailedToLoad(AdRequestError adrequesterror) {
    }

    /**
     * yandexBannerView is dereferenced before the later null check, so that view must be set when
     * this fires.
     */
    @Override
    public final void onAdLoaded() {
        ((MainActivity)this.target).yandexBannerView.setVisibility(View.INVISIBLE);
        // Banner is made INVISIBLE first, so it keeps its layout space but is not drawn.
        MainActivity.onYandexBannerLoaded((MainActivity)this.target);
        // Visibility is updated after the activity learns of the load, in the same order as the
        // Unity banner listener.
        MainActivity.updateBannerVisibility((MainActivity)this.target);
        // If the activity was destroyed before the load finished, the banner is released here.
        if (((MainActivity)this.target).isDestroyed() && ((MainActivity)this.target).yandexBannerView != null) {
            ((MainActivity)this.target).yandexBannerView.destroy();
        }
    }

    @Override
    public final void onImpression(ImpressionData impressiondata) {
    }

    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onReturnedToApplication() {
    }

    @Override
    public final InputStream open() throws IOException {
        // Each call opens a new asset stream.
        return ((MainActivity)this.target).getAssets().open("gfx/fblogo.png");
    }
}
