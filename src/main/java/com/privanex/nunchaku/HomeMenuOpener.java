/*
 * Serves one of two images as an AndEngine input stream and also acts as an analytics listener for
 * the activity. Both event callbacks pass their two strings to the activity's logger unchanged,
 * and returning from the menu refreshes the banner's visibility.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import analytics.AnalyticsListener;

final class HomeMenuOpener implements IInputStreamOpener, AnalyticsListener {

    final MainActivity activity;
    public final int index;

    public HomeMenuOpener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onEvent(String eventName, String itemCategory) {
        activity.logAnalyticsEvent(eventName, itemCategory);
    }

    @Override
    public void onTrack(String ecommerce, String extraParams) {
        activity.logAnalyticsEvent(ecommerce, extraParams);
    }

    @Override
    public void onMenuReturn() {
        MainActivity.updateBannerVisibility(activity);
    }

    @Override
    public InputStream open() throws IOException {
        // Index 0 gives home.png; any other index gives candle.png.
        switch (index) {
            case 0:
                return activity.getAssets().open("gfx/home.png");
            default:
                return activity.getAssets().open("gfx/candle.png");
        }
    }
}
