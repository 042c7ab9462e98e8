/*
 * Sets up Firebase Remote Config on its own thread. It stores the instance on MainActivity and
 * builds a defaults map for every key RemoteConfigCompleteListener reads. It then passes the map
 * to j and attaches that listener to the task returned by d.
 */
package com.privanex.nunchaku;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

final class RemoteConfigFetchThread extends Thread {
    final MainActivity activity;

    RemoteConfigFetchThread(MainActivity main) {
        super();
        this.activity = main;
    }

    @Override
    public void run() {
        MainActivity main = activity;
        try {
            main.remoteConfig = FirebaseRemoteConfig.getInstance();
            HashMap<String, Object> defaults = new HashMap<>();
            defaults.put("max_ad_content_rating", "T");
            // Most defaults are the activity's current field values, so a key missing from the
            // fetched config reads back as the value the field already held.
            defaults.put("interstitial_period", main.interstitialPeriod);
            // These two flags default to the strings false and true rather than to boolean values.
            defaults.put("show_ad_on_exit", "false");
            defaults.put("show_banner_for_children", "true");
            defaults.put("more_button_mode", main.moreButtonMode);
            defaults.put("home_interstitial_button_mode", main.homeInterstitialButtonMode);
            defaults.put("home_interstitial_offline_mode", main.homeInterstitialOfflineMode);
            defaults.put("home_banner_offline_mode", main.homeBannerOfflineMode);
            defaults.put("direct_button_mode", main.directButtonMode);
            defaults.put("more_button_other_value", main.moreButtonOtherValue);
            defaults.put("show_my_review_window", main.showReviewWindow);
            defaults.put("minimum_rating_for_review", main.minimumRatingForReview);
            defaults.put("ask_for_review_during_the_game", main.askForReviewDuringGame);
            defaults.put("load_unity_after_five_seconds", main.loadUnityAfterFiveSeconds);
            defaults.put("load_yandex_after_five_seconds", main.loadYandexAfterFiveSeconds);
            defaults.put("load_yandex_when_admob_failed", main.loadYandexWhenAdmobFailed);
            main.remoteConfig.j(defaults);
            main.remoteConfig.d().addOnCompleteListener(new RemoteConfigCompleteListener(this));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
