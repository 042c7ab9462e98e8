/*
 * Checks what an accepted start leaves in the activity once its services have run and no ad has
 * filled: every banner hidden, no interstitial or rewarded ad loaded, and no dialog or started
 * activity. The second test gives remote values to the remote-config object and runs a
 * RemoteConfigCompleteListener wrapping a RemoteConfigFetchThread, then reads the applied fields
 * and logged events. The third launches three times in a row, closing each device, and expects the
 * rate panel only on the third.
 */
package com.privanex.nunchaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Map;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 11: the ad, consent, analytics and remote-config services of a start, and the start-up rate panel. */
@RunWith(RobolectricTestRunner.class)
public final class ServicesTest {
    @Test
    public void aStartRunsTheServicesAndEveryAdFallbackChainEndsWithNothingShown() {
        final Device device = Device.accepted();
        final MainActivity activity = device.activity;
        // Past the second round of Unity loads, five seconds after the ads started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The five seconds above are looper time only, so timed work posted to the main looper has
        // come due without real waiting.
        assertTrue(activity.consentManager.isFinished());
        assertNotNull(activity.analytics);
        assertNotNull(activity.remoteConfig);
        assertNotNull(activity.fallbackAd);

        // Banners: AdMob gave its place up, Unity and Yandex were tried; none shows.
        assertEquals(View.GONE, activity.admobBannerView.getVisibility());
        assertNotEquals(View.VISIBLE, activity.unityBannerView.getVisibility());
        assertNotEquals(View.VISIBLE, activity.yandexBannerView.getVisibility());
        // Interstitials and rewarded ads: nothing loaded anywhere.
        assertNull(activity.interstitialAd);
        assertFalse(activity.unityLoaded);
        assertNull(activity.yandexInterstitialAd);
        assertFalse(activity.isAdReady());
        // The rewarded ad's failure shows only as a log line under the game's tag.
        assertTrue(ShadowLog.getLogsForTag("Nunchaku").stream().anyMatch(log -> log.msg.equals("rewarded admob failed")));

        assertNull(Device.openDialog());
        // Nothing was launched during start.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("startScene", activity.currentSceneName);
        // With no interstitial, PLAY goes straight to the level select.
        device.tapOn(activity.startScene.playButton);
        // PLAY lands directly on the options scene, with no loading scene between.
        assertSame(activity.optionsScene, device.scene());
    }

    @Test
    public void remoteValuesAreApplied() {
        final Device device = Device.accepted();
        final MainActivity activity = device.activity;
        // A later fetch brings the server's values.
        activity.remoteConfig.j(Map.of("max_ad_content_rating", "G", "interstitial_period", 30000L,
                "more_button_mode", 2L, "direct_button_mode", 1L, "show_my_review_window", false,
                "ask_for_review_during_the_game", false, "load_yandex_after_five_seconds", true));
        // Runs the completion path by hand with the fetch thread bound to this activity.
        activity.remoteConfig.d().addOnCompleteListener(new RemoteConfigCompleteListener(new RemoteConfigFetchThread(activity)));
        // A tenth of a second lets the listener's work run before the fields are read.
        device.waitSeconds(0.1);
        assertEquals("G", activity.maxAdContentRating);
        assertEquals(30000L, activity.interstitialPeriod);
        assertFalse(activity.showReviewWindow);
        assertFalse(activity.askForReviewDuringGame);
        assertTrue(activity.loadYandexAfterFiveSeconds);
        device.tapOn(activity.startScene.moreGamesButton);
        device.tapOn(activity.startScene.adIcon1);
        // The mode in each logged event is the remote value, 2 and 1, where an unchanged start
        // logs 0.
        assertEquals("more_button_clicked Bundle[{value=moreButtonMode_=_2}]", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
        assertEquals("direct_button_clicked Bundle[{value=directButtonMode_=_1}]", ShadowLog.getLogsForTag("FirebaseAnalytics").get(1).msg);
    }

    @Test
    public void theStartUpRatePanelShowsOnTheThirdSettledLaunch() {
        // Preferences persist across launches within one test, so each launch counts toward the
        // third.
        for (int launch = 1; launch <= 3; launch++) {
            final Device device = Device.accepted();
            final Text later = device.label("LATER");
            if (launch < 3) {
                assertNull(later);
                assertEquals("startScene", device.activity.currentSceneName);
                // Closing destroys this activity before the next launch creates a new one.
                device.close();
                continue;
            }
            assertNotNull(later);
            assertEquals("alertDialogScene", device.activity.currentSceneName);
            device.back();
            assertFalse(device.activity.isFinishing());
            device.tapOn(later);
            assertNull(device.label("LATER"));
            assertEquals("startScene", device.activity.currentSceneName);
            final SharedPreferences preferences = device.activity.getPreferences(0);
            // The default true makes this fail if the key was never written; LATER stores false.
            assertFalse(preferences.getBoolean("ratePromptDone", true));
            assertEquals(2, preferences.getInt("retryCount", 0));
        }
    }
}
