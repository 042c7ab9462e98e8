/*
 * Applies fetched remote-config values to MainActivity once the fetch task started by
 * RemoteConfigFetchThread completes. Each key is read from the activity's remoteConfig and copied
 * into a matching MainActivity field. Some keys also push the new value into the spinner scene,
 * the fallback ad or the consent flow. Most numeric keys sit in their own try blocks, so a failed
 * read keeps that field's old value and the later keys still run.
 */
package com.privanex.nunchaku;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    final RemoteConfigFetchThread fetchThread;

    RemoteConfigCompleteListener(RemoteConfigFetchThread fetchThread) {
        this.fetchThread = fetchThread;
    }

    @Override
    public final void onComplete(final Task<Boolean> task) {
        RemoteConfigFetchThread thread = fetchThread;
        // Nothing is applied unless the task succeeded.
        if (task.isSuccessful()) {
            try {
                // activity and main refer to the same MainActivity; both names are used below.
                MainActivity activity = thread.activity;
                MainActivity main = thread.activity;
                // activate max_ad_content_rating
                String maxRating = activity.remoteConfig.getString("max_ad_content_rating");
                // The rating is applied only while consentMode is below 3; at 3 or more the old
                // rating stays.
                if (main.consentMode < 3) {
                    // Only the exact strings MA, T, PG and G are copied; any other value, such as
                    // R or lowercase pg, leaves maxAdContentRating unchanged.
                    switch (maxRating) {
                        case "MA":
                            main.maxAdContentRating = "MA";
                            break;
                        case "T":
                            main.maxAdContentRating = "T";
                            break;
                        case "PG":
                            main.maxAdContentRating = "PG";
                            break;
                        case "G":
                            main.maxAdContentRating = "G";
                            break;
                        // no default case
                    }
                }
                // activate interstitial_period
                try {
                    // Read under the key its default was put under. Only 1 to 300000 is accepted.
                    // Zero, negative or larger values, or a failed read, keep the old period.
                    long value = activity.remoteConfig.getLong("interstitial_period");
                    // Example: 60000 passes both checks and is stored; 300001 fails the second
                    // check and is dropped.
                    if (value > 0) {
                        if (value <= 300000L) {
                            main.interstitialPeriod = value;
                        }
                    }
                } catch (final Exception ex2) {
                }
                // activate show_ad_on_exit
                if (main
                        .remoteConfig
                        .getBoolean("show_ad_on_exit"))
                {
                    // When the flag is true, an interstitial is loaded at once. The spinner is
                    // also loaded, but only if its scene exists, it is not active and it has not
                    // loaded yet.
                    main.loadInterstitialAd();
                    if (main.spinnerScene != null) {
                        if (!main.spinnerScene.isSpinnerActive()
                                && !main.spinnerScene.spinner.isLoaded())
                        {
                            main
                                    .spinnerScene
                                    .spinner
                                    .load();
                        }
                    }
                }
                // activate show_banner_for_children
                if (!main
                        .remoteConfig
                        .getBoolean("show_banner_for_children"))
                {
                    // Runs when the flag is false: consent is requested, and if consentMode is 3
                    // right after that call, the ad is hidden.
                    MainActivity.requestConsent(main);
                    if (main.consentMode == 3) {
                        main.hideAd();
                    }
                }
                // activate more_button_mode
                try {
                    // The long is narrowed to int, so a value outside the int range keeps only its
                    // low 32 bits.
                    main.moreButtonMode = (int) main.remoteConfig.getLong("more_button_mode");
                } catch (final Exception ex3) {
                }
                // activate home_interstitial_button_mode
                try {
                    // The spinner gets the new mode only if its scene already exists; otherwise
                    // only the field holds it.
                    main.homeInterstitialButtonMode =
                            (int) main.remoteConfig.getLong("home_interstitial_button_mode");
                    if (main.spinnerScene != null) {
                        main.spinnerScene.spinner.setButtonMode(main.homeInterstitialButtonMode);
                    }
                } catch (final Exception ex4) {
                }
                // activate home_interstitial_offline_mode
                try {
                    main.homeInterstitialOfflineMode =
                            (int) main.remoteConfig.getLong("home_interstitial_offline_mode");
                    if (main.spinnerScene != null) {
                        main.spinnerScene.spinner.setOfflineMode(main.homeInterstitialOfflineMode);
                    }
                } catch (final Exception ex5) {
                }
                // activate home_banner_offline_mode
                try {
                    main.homeBannerOfflineMode =
                            (int) main.remoteConfig.getLong("home_banner_offline_mode");
                    // The house banner is updated only if it exists.
                    if (main.fallbackAd != null) {
                        main
                                .fallbackAd
                                .setOfflineMode(main.homeBannerOfflineMode);
                    }
                } catch (final Exception ex6) {
                }
                // activate direct_button_mode
                try {
                    main.directButtonMode = (int) main.remoteConfig.getLong("direct_button_mode");
                } catch (final Exception ex7) {
                }
                // activate more_button_other_value
                try {
                    main.moreButtonOtherValue =
                            main.remoteConfig.getString("more_button_other_value");
                } catch (final Exception ex8) {
                }
                // activate show_my_review_window
                main.showReviewWindow =
                        main.remoteConfig.getBoolean("show_my_review_window");
                // activate minimum_rating_for_review
                try {
                    main.minimumRatingForReview =
                            (int) main.remoteConfig.getLong("minimum_rating_for_review");
                } catch (final Exception ex9) {
                }
                // activate ask_for_review_during_the_game
                main.askForReviewDuringGame =
                        main
                                .remoteConfig
                                .getBoolean("ask_for_review_during_the_game");
                // activate load_unity_after_five_seconds
                main.loadUnityAfterFiveSeconds =
                        main
                                .remoteConfig
                                .getBoolean("load_unity_after_five_seconds");
                // activate load_yandex_after_five_seconds
                main.loadYandexAfterFiveSeconds =
                        main
                                .remoteConfig
                                .getBoolean("load_yandex_after_five_seconds");
                // activate load_yandex_when_admob_failed
                main.loadYandexWhenAdmobFailed =
                        main
                                .remoteConfig
                                .getBoolean("load_yandex_when_admob_failed");

            } catch (Exception ex10) {
            }

        }
    }
}
