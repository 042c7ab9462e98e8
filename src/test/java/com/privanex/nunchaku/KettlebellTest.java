/*
 * Checks the kettlebell tool. A swipe lifts the weight, and the height it reaches sets a power
 * from 1 to 15, which picks sounds, vibration length, particles and flash. Expectations are built
 * here: sounds gives the sound names for a power, and plays and playedSince compare playback
 * counts taken before and after an action. The second test calls updatePower directly after
 * setting baseY, so it does not depend on the swipe's motion.
 */
package com.privanex.nunchaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the kettlebell, and its power table. */
@RunWith(RobolectricTestRunner.class)
public final class KettlebellTest {
    /**
     * Index power-2 gives the extra sound for powers 10 to 15; power 10 gives "57" and power 15
     * gives "63".
     */
    private static final String[] SOUNDS = {"kettlebell1", "kettlebell2", "kettlebell3", "kettlebell4",
            "kettlebell5", "kettlebell6", "kettlebell7", "kettlebell8", "57", "58", "59", "60", "61", "63"};
    /**
     * New visible projectiles expected at index power-1; powers 1 and 2 spawn none.
     */
    private static final int[] PARTICLES = {0, 0, 5, 8, 12, 17, 22, 27, 35, 43, 46, 49, 52, 55, 58};

    /** Power 1-2 and 3-4 share a sound, 5-9 have one each, from 10 up a second sound adds to the eighth. */
    private static List<String> sounds(final int power) {
        // For example, power 3 gives kettlebell2, power 7 gives kettlebell5, and power 12 gives
        // kettlebell8 plus SOUNDS[10], "59".
        final String first = "kettlebell" + (power <= 2 ? 1 : power <= 4 ? 2 : Math.min(power - 2, 8));
        return power < 10 ? List.of(first) : List.of(first, SOUNDS[power - 2]);
    }

    private static int[] plays(final Device device) {
        final int[] plays = new int[SOUNDS.length];
        for (int i = 0; i < SOUNDS.length; i++) {
            // Asset paths under tool_3, which Device.plays resolves in the cache directory.
            plays[i] = device.plays("tool_3/" + SOUNDS[i] + ".ogg");
        }
        return plays;
    }

    /**
     * Lists each sound at most once, in SOUNDS order, however often it played. This matches the
     * order of sounds(), where the kettlebell entry always comes before the extra one.
     */
    private static List<String> playedSince(final Device device, final int[] before) {
        final int[] now = plays(device);
        final List<String> played = new ArrayList<>();
        for (int i = 0; i < SOUNDS.length; i++) {
            if (now[i] > before[i]) {
                played.add(SOUNDS[i]);
            }
        }
        return played;
    }

    @Test
    public void aSwipeLiftsTheWeightAndItsFallGivesThePower() {
        final Device device = ToolsTest.enter(2);
        final KettlebellScene bell = (KettlebellScene) device.scene();
        // The help toggle shows the power label.
        device.tapOn(bell.visibilityButton);
        // The label starts at power 0, before any swing.
        assertTrue(device.show().contains("label \"Power 0/15\""));
        final int[] before = plays(device);
        // A 400-unit swipe up from near the bottom of the layout.
        device.drag(240, 700, 240, 300);
        device.waitSeconds(0.3);
        // Fallen back to its rest, the weight gives the power of its height, with its sound and vibration.
        assertEquals(bell.weightY, bell.weightSprite.getY(), 0);
        assertTrue(bell.power > 1);
        assertTrue(device.show().contains("label \"Power " + bell.power + "/15\""));
        assertEquals(sounds(bell.power), playedSince(device, before));
        // Vibration grows by 20 ms a power from 70 ms; power 4 gives 130.
        assertEquals(70 + 20 * (bell.power - 1), ToolsTest.vibrator(device).getMilliseconds());
        device.tapOn(bell.visibilityButton);
        assertFalse(bell.powerLabel.isVisible());
        // The theme toggle makes the background dark and the flash white, and back.
        device.tapOn(bell.themeToggle);
        // Red channel 0 means the dark background and 1 means the white flash; the second tap
        // restores both.
        assertEquals(0, bell.getBackground().getColor().getRed(), 0);
        assertEquals(1, bell.flashSprite.getColor().getRed(), 0);
        device.tapOn(bell.themeToggle);
        assertEquals(1, bell.getBackground().getColor().getRed(), 0);
        assertEquals(0, bell.flashSprite.getColor().getRed(), 0);
    }

    @Test
    public void theHeightGivesPowerOneToFifteenWithItsSoundVibrationParticlesAndFlash() throws InterruptedException {
        final Device device = ToolsTest.enter(2);
        final KettlebellScene bell = (KettlebellScene) device.scene();
        for (int power = 1; power <= 15; power++) {
            // As if the last vibration were long ago: 150 ms must pass between two.
            bell.lastSpawnTime = 0;
            final int[] before = plays(device);
            final int particles = ToolsTest.visible(bell, ProjectileSprite.class);
            // The highest point of the swing, 40 px a level above the rest.
            bell.baseY = bell.weightY - 40 * power - 20;
            bell.updatePower();
            assertEquals("Power " + power + "/15", bell.powerLabel.getText());
            assertEquals("power " + power, sounds(power), playedSince(device, before));
            assertEquals(70 + 20 * (power - 1), ToolsTest.vibrator(device).getMilliseconds());
            assertEquals("power " + power, PARTICLES[power - 1], ToolsTest.visible(bell, ProjectileSprite.class) - particles);
            // The flash is at full alpha only from power 10 up.
            assertEquals(power >= 10 ? 1 : 0, bell.flashSprite.getAlpha(), 0);
        }
        // Below one level it is power 1, without a vibration so soon after the last.
        bell.baseY = bell.weightY - 10;
        bell.updatePower();
        assertEquals("Power 1/15", bell.powerLabel.getText());
        // Still 350 ms, the power-15 vibration from the loop's last turn (70 + 20 * 14), so no new
        // vibration was sent.
        assertEquals(350, ToolsTest.vibrator(device).getMilliseconds());
        // Once the shake is over, the camera is back in place and the flash has faded.
        device.waitSeconds(1.3);
        assertEquals(0, device.activity.camera.getXMin(), 0);
        assertEquals(0, device.activity.camera.getYMin(), 0);
        assertEquals(0, bell.flashSprite.getAlpha(), 0);
        // Above fifteen levels it is power 15; with vibration off there is none.
        device.tapOn(bell.vibrationToggle);
        // A rise of 1000 px is far past 15 levels of 40.
        bell.baseY = bell.weightY - 1000;
        bell.updatePower();
        assertEquals("Power 15/15", bell.powerLabel.getText());
        // The same 350 shows that no vibration was sent with the toggle off.
        assertEquals(350, ToolsTest.vibrator(device).getMilliseconds());
    }
}
