/*
 * Taps each control of the main menu and checks what the activity leaves behind: the next started
 * activity's data, logged analytics events, a dialog as show describes it, or stored consent.
 * opened takes the next started intent off the queue, so each tap that opens a page is read
 * exactly once, in order. dialog waits for a dialog posted from another thread. The button numbers
 * in the assertions follow Device.dialogButtons.
 */
package com.privanex.nunchaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import consentinfo.ConsentInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the main menu's buttons, tool row and ad icons, and the privacy dialog's consent choices. */
@RunWith(RobolectricTestRunner.class)
public final class MainMenuTest {
    private static String opened(final Device device) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following one, or null.
        return shadowOf(device.activity).getNextStartedActivity().getDataString();
    }

    /** The dialog a game thread posts, as show() describes it. */
    private static String dialog(final Device device) {
        device.await(() -> Device.openDialog() != null);
        return device.show();
    }

    private static List<String> events() {
        // Analytics events are read from log lines under that tag, in the order they were logged.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void buttonsToolRowAndAdIconsOpenTheirPagesDialogsAndEvents() {
        final Device device = Device.accepted();
        final MainMenuScene menu = (MainMenuScene) device.scene();
        device.tapOn(menu.moreGamesButton);
        // Exactly one event after the first tap, so start-up logged none under this tag.
        assertEquals(List.of("more_button_clicked Bundle[{value=moreButtonMode_=_0}]"), events());

        device.tapOn(menu.firstToolButton);
        assertEquals("https://www.facebook.com/pages/ExampleStudio/1000000000000000", opened(device));
        device.tapOn(menu.secondToolButton);
        assertEquals("http://instagram.com/examplestudio", opened(device));
        device.tapOn(menu.fourthToolButton);
        // The share goes out inside a chooser, so its text is in the inner intent under
        // EXTRA_INTENT.
        final Intent share = shadowOf(device.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Nunchaku: https://play.google.com/store/apps/details?id=com.privanex.nunchaku",
                share.getStringExtra(Intent.EXTRA_TEXT));
        device.tapOn(menu.sixthToolButton);
        assertEquals("market://details?id=com.privanex.nunchaku", opened(device));
        // Opening the store page through this button also marks the rate prompt done.
        assertTrue(device.activity.getPreferences(0).getBoolean("ratePromptDone", false));

        final IEntity[] icons = {menu.adIcon1, menu.adIcon2, menu.adIcon3, menu.adIcon4, menu.adIcon5,
            menu.adIcon6, menu.adIcon7, menu.adIcon8, menu.adIcon9};
        final String[] apps = {"airhorn", "hammer", "punch", "whistle", "schoolbell", "bow", "chainsaw", "candle", "magicwand"};
        for (int i = 0; i < icons.length; i++) {
            device.tapOn(icons[i]);
            assertEquals("market://details?id=com.privanex." + apps[i], opened(device));
        }
        // Nine icon taps add one event each to the first, ten in all, and the last is the ninth
        // icon's.
        assertEquals(10, events().size());
        assertEquals("direct_button_clicked Bundle[{value=directButtonMode_=_0}]", events().get(9));

        device.tapOn(menu.fifthToolButton);
        assertTrue(dialog(device).contains("dialog \"Warning\""));
        // Button 1 closes the warning and the main menu stays.
        device.dialog(1);
        assertEquals("startScene", device.activity.currentSceneName);

        device.tapOn(menu.playButton);
        assertTrue(device.scene() instanceof LevelScene);
        assertEquals("optionsScene", device.activity.currentSceneName);
    }

    @Test
    public void privacyDialogWithdrawsAndGivesConsent() {
        final Device device = Device.accepted();
        final MainMenuScene menu = (MainMenuScene) device.scene();
        device.tapOn(menu.thirdToolButton);
        final String privacy = dialog(device);
        // With consent given, opt-out reads Off, and the buttons are OK, withdraw, then the two
        // links.
        assertTrue(privacy, privacy.contains("text \"Opt-out: Off\"\n  button 1 \"OK\"\n  button 2 \"Withdraw Consent\"\n"
                + "  button 3 \"Privacy Policy\"\n  button 4 \"EULA\"\n"));
        device.dialog(3);
        assertEquals("https://example.com/privacy", opened(device));
        // Button 4 can be pressed only because the dialog is still open after the first link;
        // otherwise the button list would be empty and get would throw.
        device.dialog(4);
        assertEquals("https://example.com/eula", opened(device));

        // Withdraw asks first; Cancel keeps the consent.
        device.dialog(2);
        assertTrue(dialog(device).contains("dialog \"Withdraw consent\""));
        // Button 2 of the confirmation is the cancel, so consentMode stays at 1.
        device.dialog(2);
        assertEquals(1, device.activity.consentMode);
        assertEquals("startScene", device.activity.currentSceneName);
        // The same path again, this time confirming with button 1, which stores consentMode 2 and
        // shows a toast.
        device.tapOn(menu.thirdToolButton);
        dialog(device);
        device.dialog(2);
        dialog(device);
        device.dialog(1);
        assertEquals("Ads will not be personalized.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, device.activity.getPreferences(0).getInt("consentMode", 0));
        assertEquals("startScene", device.activity.currentSceneName);

        // Give Consent opens the terms again, now with Cancel.
        device.tapOn(menu.thirdToolButton);
        // Opt-out now reads On, and button 2 offers consent instead.
        assertTrue(dialog(device).contains("text \"Opt-out: On\"\n  button 1 \"OK\"\n  button 2 \"Give Consent\"\n"));
        device.dialog(2);
        assertTrue(dialog(device).contains("dialog \"Terms of use\""));
        assertTrue(device.show().contains("button 2 \"Cancel\""));
        // Button 1 of the terms accepts, which stores consentMode 1 again.
        device.dialog(1);
        assertEquals(1, device.activity.getPreferences(0).getInt("consentMode", 0));
        assertEquals("startScene", device.activity.currentSceneName);
        assertNull(Device.openDialog());
    }

    @Test
    public void privacyOptionsReplaceTheConsentLinesOnceTheConsentFormHasConsent() {
        final Device device = Device.accepted();
        // The consent SDK reports consent obtained (status 3) through its own form.
        device.activity.consentManager = new ConsentInfo() {
            @Override
            public int c() {
                return 3;
            }
        };
        // The replacement manager is set after start, so only the privacy dialog opened now sees
        // its status.
        device.tapOn(((MainMenuScene) device.scene()).thirdToolButton);
        final String privacy = dialog(device);
        assertTrue(privacy, privacy.contains("text \"We and our ad partners use data to show ads.\"\n  button 1 \"OK\"\n"
                + "  button 2 \"Privacy Options\"\n  button 3 \"Privacy Policy\"\n"));
        device.dialog(2);
        device.waitSeconds(0.1);
        // Privacy Options closes the dialog, and no other dialog is showing 0.1 s later.
        assertNull(Device.openDialog());
        assertEquals("startScene", device.activity.currentSceneName);
    }
}
