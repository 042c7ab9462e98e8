/*
 * Drives the first run through the Device harness under Robolectric. Each test waits for the terms
 * dialog and presses its entries through Device.dialog by index, then checks the toast, any
 * started activity and the scene that follows. The chosen consent is saved in the preferences and
 * outlives a Device, so a second Device in the same test starts without the dialog. Accepting
 * stores consent mode 1 and the other answer stores 2.
 */
package com.privanex.nunchaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the terms dialog of the first run, its two answers, and later starts. */
@RunWith(RobolectricTestRunner.class)
public final class StartTest {
    /** The terms dialog shows some 4 s after a first start (splash, then the consent wait). */
    private static Dialog terms(final Device device) {
        // Polls, because the dialog appears only after the start delays; the title check makes
        // sure the open dialog is the terms one.
        device.await(() -> Device.openDialog() != null);
        assertEquals("Terms of use", shadowOf(Device.openDialog()).getTitle());
        return Device.openDialog();
    }

    /**
     * The scene object and the activity's scene name ("startScene") must agree, and no dialog may
     * remain open.
     */
    private static void assertMainMenu(final Device device) {
        assertTrue(device.scene() instanceof MainMenuScene);
        assertEquals("startScene", device.activity.currentSceneName);
        assertNull(Device.openDialog());
    }

    @Test
    public void acceptingTheTermsLeadsToTheMainMenuAndLaterStartsGoStraightToIt() {
        final Device device = new Device();
        final Dialog dialog = terms(device);
        // Unanswered, the terms cannot be dismissed.
        device.back();
        assertTrue(dialog.isShowing());
        // Entries 3 and 4 open links and leave the dialog up; each link is read from the next
        // activity Robolectric recorded as started.
        device.dialog(3);
        assertEquals("https://example.com/privacy", shadowOf(device.activity).getNextStartedActivity().getDataString());
        device.dialog(4);
        assertEquals("https://example.com/eula", shadowOf(device.activity).getNextStartedActivity().getDataString());
        device.dialog(1);
        assertEquals("I accept", ShadowToast.getTextOfLatestToast());
        device.await(() -> device.scene() instanceof MainMenuScene);
        assertMainMenu(device);
        device.close();

        // This second Device shares the saved preferences, so after half a second it is already on
        // the main menu, with consent mode 1 from the accept entry.
        final Device later = new Device();
        later.waitSeconds(0.5);
        assertMainMenu(later);
        assertEquals(1, later.activity.consentMode);
    }

    @Test
    public void thePlayLineChoosesAdsThatAreNotPersonalized() {
        final Device device = new Device();
        terms(device);
        device.dialog(2);
        assertNull(Device.openDialog());
        assertEquals("You chose ads that are not personalized.", ShadowToast.getTextOfLatestToast());
        device.await(() -> device.scene() instanceof MainMenuScene);
        assertMainMenu(device);
        // The default 0 is what an unsaved key would give, so reading 2 proves the answer was
        // written under consentMode.
        assertEquals(2, device.activity.getPreferences(0).getInt("consentMode", 0));
    }
}
