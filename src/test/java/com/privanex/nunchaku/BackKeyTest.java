/*
 * Drives the game through Device to check where the back key and the pause scene's buttons lead,
 * and when the rate panel appears after a return to the main menu. Each test starts from a device
 * whose terms are already accepted, so the main menu is the first scene. enterFirstTool and
 * assertScene are the shared steps between key presses. assertScene checks the engine's scene and
 * the activity's currentSceneName together, because the two are held separately and could
 * disagree.
 */
package com.privanex.nunchaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the back key in each scene, the pause scene, and the rate panel after MENU. */
@RunWith(RobolectricTestRunner.class)
public final class BackKeyTest {
    /**
     * Taps PLAY, then taps the point 120,300 of the 480x800 layout on the level select; the
     * assertion requires that point to open the nunchaku tool.
     */
    private static void enterFirstTool(final Device device) {
        device.tapOn(((MainMenuScene) device.scene()).playButton);
        device.tap(120, 300);
        assertTrue(device.scene() instanceof NunchakuScene);
    }

    private static void assertScene(final Device device, final Object scene, final String name) {
        assertSame(scene, device.scene());
        assertEquals(name, device.activity.currentSceneName);
    }

    @Test
    public void backPausesAndResumesTheToolLeavesTheLevelSelectAndThenTheApp() {
        final Device device = Device.accepted();
        final MainActivity activity = device.activity;
        // From the level select, back returns to the main menu and the app stays open.
        device.tapOn(activity.startScene.playButton);
        device.back();
        assertScene(device, activity.startScene, "startScene");

        enterFirstTool(device);
        final ToolScene tool = activity.gameScenes[0];
        device.back();
        assertScene(device, activity.pauseScene, "pauseScene");
        device.back();
        assertScene(device, tool, "gameScene");
        // Back pauses again, then the pause scene's continue button resumes the same tool
        // instance, not a new one.
        device.back();
        device.tapOn(activity.pauseScene.continueButton);
        assertScene(device, tool, "gameScene");
        device.back();
        device.tapOn(activity.pauseScene.menuButton);
        assertScene(device, activity.startScene, "startScene");
        // A single return to the menu does not yet bring the rate panel, so no LATER label is
        // visible.
        assertNull(device.label("LATER"));

        assertFalse(activity.isFinishing());
        // On the main menu with no panel or dialog open, back goes to the activity, which
        // finishes.
        device.back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOffersTheRatePanelFromTheFourthReturnUntilItIsAnswered() {
        final Device device = Device.accepted();
        final MainActivity activity = device.activity;
        // An interstitial has loaded and not been shown yet.
        activity.interstitialLoaded = true;
        // One entry per return to the menu. null means no panel is expected; the fourth and fifth
        // returns expect the panel and name the button to tap. The sixth return, after NO, THANKS,
        // expects none.
        final String[] answers = {null, null, null, "LATER", "NO, THANKS", null};
        for (final String answer : answers) {
            enterFirstTool(device);
            device.back();
            device.tapOn(activity.pauseScene.menuButton);
            assertSame(activity.startScene, device.scene());
            // When no panel is expected, LATER is still looked up, so a null result proves the
            // panel is absent.
            final Text choice = device.label(answer == null ? "LATER" : answer);
            if (answer == null) {
                assertNull(choice);
                assertEquals("startScene", activity.currentSceneName);
                continue;
            }
            assertNotNull(choice);
            assertEquals("alertDialogScene", activity.currentSceneName);
            // The panel keeps the back key.
            device.back();
            assertFalse(activity.isFinishing());
            device.tapOn(choice);
            // The tap closes the panel, so the answered label is no longer visible.
            assertNull(device.label(answer));
            assertEquals("startScene", activity.currentSceneName);
            // "Later" asks again; "No, thanks" never does.
            assertEquals(answer.equals("NO, THANKS"), activity.getPreferences(0).getBoolean("ratePromptDone", false));
        }
    }
}
