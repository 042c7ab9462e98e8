/*
 * Exercises the five tool scenes end to end. enter() seeds a saved unlock, gets a Device from
 * Device.accepted(), taps PLAY and picks a tile through tile(); each test then taps or drags fixed
 * screen points and reads physics bodies, sprite tints, played sounds and the shadow vibrator. The
 * touch points encode the layout (tile centres, zone heights, the handle at 35,775), so a layout
 * change breaks these tests before any behaviour does. The last test walks all five tools on one
 * Device, so each slot's toggles start from the state the previous slot left.
 */
package com.privanex.nunchaku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.physics.box2d.Body;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

/** Jobs 4, 5, 7, 8 and 9: the tools as a player enters and uses them. */
@RunWith(RobolectricTestRunner.class)
public final class ToolsTest {
    /**
     * A later start, PLAY, then the tool's tile. The fifth tile sits behind a panel that a past
     * rewarded ad unlocked, as saved in the preferences.
     */
    static Device enter(final int slot) {
        // Written before the Device is created so the start reads it; commit writes synchronously,
        // so the value is stored before the activity comes up.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit()
                .putInt("blockLevelUnlocked", 1).commit();
        final Device device = Device.accepted();
        device.tapOn(((MainMenuScene) device.scene()).playButton);
        return tile(device, slot);
    }

    /** On the level select: two by two tiles a page, the fifth on the second page. */
    static Device tile(final Device device, final int slot) {
        final LevelScene levels = (LevelScene) device.scene();
        // Only the fifth slot needs the page turn, and only from page 0; the 0.4 s wait lets the
        // page change finish before the tile is tapped.
        if (slot == 4 && levels.currentPage == 0) {
            device.tapOn(levels.nextArrow);
            device.waitSeconds(0.4);
        }
        // Column from slot % 2, row from slot / 2 % 2: slot 3 gives x 360, y 590; slot 4 gives 4 %
        // 2 = 0 and 2 % 2 = 0, so x 120, y 300, the top left tile of the second page.
        device.tap(120 + 240 * (slot % 2), 300 + 290 * (slot / 2 % 2));
        // Gives the tool scene time to open before callers cast device.scene().
        device.waitSeconds(0.2);
        return device;
    }

    /** Taps an entity at a fraction of its width and height. */
    static void tapAt(final Device device, final RectangularShape entity, final float fx, final float fy) {
        // Goes through the entity's full local-to-scene transform, so the tap follows the entity
        // wherever it is drawn; fx 0.25, fy 0.5 is the middle of the left quarter.
        final float[] at = entity.convertLocalToSceneCoordinates(entity.getWidth() * fx, entity.getHeight() * fy);
        device.tap(at[0], at[1]);
    }

    /**
     * Counts only direct children that are of the type and visible, so an effect that has ended,
     * whether hidden or detached, reads as 0.
     */
    static int visible(final IEntity parent, final Class<?> type) {
        int n = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            n += type.isInstance(parent.getChildByIndex(i)) && parent.getChildByIndex(i).isVisible() ? 1 : 0;
        }
        return n;
    }

    /**
     * The shadow records the last pattern or single duration the game asked the activity's
     * vibrator for.
     */
    static ShadowVibrator vibrator(final Device device) {
        return shadowOf(device.activity.vibrator);
    }

    @Test
    public void nunchakuSpinsAndStrikesByZoneWithHelpAndDimToggles() {
        final Device device = enter(0);
        final NunchakuScene game = (NunchakuScene) device.scene();
        // leftBody is the chained arm; every input below is judged by its velocities.
        final Body arm = game.leftBody;
        // The zones are touched where the chained arm cannot reach, so no touch lands on it.
        // Held below the middle line, the left half spins the arm one way, the right half the other.
        device.drag(150, 720, 150, 740);
        assertTrue(arm.getAngularVelocity() < -0.1f);
        device.waitSeconds(0.3);
        device.drag(330, 720, 330, 740);
        assertTrue(arm.getAngularVelocity() > 0.1f);
        // Above it, a press strikes to its side, with the air sound and the vibration; the dim toggle
        // is off, so no puffs.
        float vx = arm.getLinearVelocity().x;
        device.tap(10, 10);
        assertTrue(arm.getLinearVelocity().x < vx - 5);
        assertEquals(1, device.plays("mfx/air.ogg"));
        // Only the last call's pattern is kept, so this checks the strike just made.
        assertArrayEquals(new long[] {50, 50}, vibrator(device).getPattern());
        // Puffs are PooledSprite children of swingArm; none appear while dimmed is false.
        assertEquals(0, visible(game.swingArm, PooledSprite.class));
        vx = arm.getLinearVelocity().x;
        device.tap(470, 10);
        assertTrue(arm.getLinearVelocity().x > vx + 5);
        assertEquals(2, device.plays("mfx/air.ogg"));
        // The help toggle shows the two middle lines and the four zone labels, then hides them.
        device.tapOn(game.rightButton);
        // device.show() renders the scene as text in which each label appears as label "text", so
        // the labels are found by searching that text.
        final String screen = device.show();
        for (final String label : new String[] {"Strike left", "Strike right", "Rotate left", "Rotate right"}) {
            assertTrue(label, screen.contains("label \"" + label + '"'));
        }
        assertTrue(game.rightRope.isVisible() && game.leftRope.isVisible());
        device.tapOn(game.rightButton);
        // After the second tap no label is left anywhere in the scene text, and both lines are
        // hidden.
        assertFalse(device.show().contains("label") || game.rightRope.isVisible() || game.leftRope.isVisible());
        // The dim toggle greys its button, and a strike then leaves three puffs on the arm; and back.
        device.tapOn(game.leftButton);
        assertTrue(game.dimmed);
        // Red 0.5 is the greyed tint; the second tap restores red 1.
        assertEquals(0.5f, game.leftButton.getColor().getRed(), 0);
        device.tap(10, 10);
        assertEquals(3, visible(game.swingArm, PooledSprite.class));
        // 0.6 s outlasts the puffs, so all three have ended.
        device.waitSeconds(0.6);
        assertEquals(0, visible(game.swingArm, PooledSprite.class));
        device.tapOn(game.leftButton);
        assertFalse(game.dimmed);
        assertEquals(1, game.leftButton.getColor().getRed(), 0);
    }

    @Test
    public void toolTwoPushesTheBodyWithKickVibrationAndDustCyclesColoursAndResets() throws IOException {
        final Device device = enter(1);
        final PunchingBagScene game = (PunchingBagScene) device.scene();
        // The body and the colour button show their own images.
        assertSize(device, "tool_2/body.png", game.bodySprite);
        assertSize(device, "tool_2/color.png", game.topButton);
        // A tap on the pad's left part pushes the body right, with a kick and the vibration.
        final int kicks = kicks(device);
        tapAt(device, game.tapSprite, 0.25f, 0.5f);
        // A tap left of centre sends the body right, faster than 0.3 in x.
        assertTrue(game.bodyPhysics.getLinearVelocity().x > 0.3f);
        assertEquals(kicks + 1, kicks(device));
        assertArrayEquals(new long[] {50, 50}, vibrator(device).getPattern());
        assertEquals(0, visible(game.bodySprite, FadingSprite.class));
        // With the dust toggle on, each tap leaves a puff that goes after its time.
        device.tapOn(game.muteToggle);
        assertEquals(0.5f, game.muteToggle.getColor().getRed(), 0);
        tapAt(device, game.tapSprite, 0.75f, 0.5f);
        assertEquals(kicks + 2, kicks(device));
        assertEquals(1, visible(game.bodySprite, FadingSprite.class));
        // 0.3 s is long enough for the puff to end.
        device.waitSeconds(0.3);
        assertEquals(0, visible(game.bodySprite, FadingSprite.class));
        // Reset puts the chain and the body back at their start, at rest.
        device.tapOn(game.pauseButton);
        // Positions must be within 0.05 of the stored start values and speed within 0.5, so reset
        // has to stop the body as well as move it.
        assertEquals(game.bodyX, game.bodyPhysics.getPosition().x, 0.05f);
        assertEquals(game.bodyY, game.bodyPhysics.getPosition().y, 0.05f);
        assertEquals(game.chainX, game.chainPhysics.getPosition().x, 0.05f);
        assertEquals(0, game.bodyPhysics.getAngle(), 0.05f);
        assertEquals(0, game.bodyPhysics.getLinearVelocity().len(), 0.5f);
        // The colour button cycles seven schemes on the button, the body and the chain, then white again.
        final Set<String> schemes = new HashSet<>();
        // Seven taps must give seven different tints, each the same on body and chain and, in
        // blue, on the button; after the seventh, colorIndex wraps to 0, which is white.
        for (int i = 0; i < 7; i++) {
            device.tapOn(game.topButton);
            final String scheme = rgb(game.bodySprite);
            assertEquals(scheme, rgb(game.chainSprite));
            assertEquals(game.bodySprite.getColor().getBlue(), game.topButton.getColor().getBlue(), 0);
            schemes.add(scheme);
        }
        assertEquals(7, schemes.size());
        assertEquals(0, game.colorIndex);
        assertEquals("1.0 1.0 1.0", rgb(game.bodySprite));
    }

    /**
     * A text key for a sprite's tint, so tints can go in a Set and be compared; white prints as
     * "1.0 1.0 1.0".
     */
    private static String rgb(final Sprite sprite) {
        return sprite.getColor().getRed() + " " + sprite.getColor().getGreen() + " " + sprite.getColor().getBlue();
    }

    private static int kicks(final Device device) {
        return device.plays("mfx/kick1.ogg") + device.plays("mfx/kick2.ogg") + device.plays("mfx/kick3.ogg");
    }

    private static void assertSize(final Device device, final String asset, final Sprite sprite) throws IOException {
        // AndEngine's BitmapTexture reads the image size from the asset stream; the sprite's
        // region must match it exactly, so a wrong or resized image fails.
        final BitmapTexture image = new BitmapTexture(device.activity.getTextureManager(), () -> device.activity.getAssets().open(asset));
        assertEquals(asset, image.getWidth(), sprite.getTextureRegion().getWidth(), 0);
        assertEquals(asset, image.getHeight(), sprite.getTextureRegion().getHeight(), 0);
    }

    @Test
    public void saiTurnByZoneWithTheirSoundsAndGridHelp() {
        final Device device = enter(3);
        final SaiScene sai = (SaiScene) device.scene();
        // child is the sai sprite in each button; startY is the rest height both must return to.
        final Sprite left = sai.leftButton.child;
        final Sprite right = sai.rightButton.child;
        final float restY = sai.leftButton.startY;
        // Held in the upper zone, each sai turns outward, the left one way and the right the other.
        device.drag(120, 100, 120, 110);
        assertTrue(left.getRotation() > 5);
        assertEquals(1, device.plays("tool_4/cross.ogg"));
        // getMilliseconds holds the last single duration asked for: 40 ms for a turn, 50 for a
        // throw, 30 for a lift.
        assertEquals(40, vibrator(device).getMilliseconds());
        device.drag(360, 100, 360, 110);
        assertTrue(right.getRotation() < -5);
        assertEquals(2, device.plays("tool_4/cross.ogg"));
        // The middle zone throws it up spinning, the lower zone lifts it, each with its sound.
        device.drag(120, 400, 120, 410);
        // Screen y grows downward, so a lift shows as a y more than 50 below restY.
        assertTrue(left.getY() < restY - 50);
        assertEquals(1, device.plays("tool_4/flip.ogg"));
        assertEquals(50, vibrator(device).getMilliseconds());
        device.drag(360, 650, 360, 660);
        assertTrue(right.getY() < restY - 50);
        assertEquals(1, device.plays("tool_4/hit.ogg"));
        assertEquals(30, vibrator(device).getMilliseconds());
        // Released, both come back to rest.
        device.waitSeconds(0.3);
        for (final Sprite weapon : new Sprite[] {left, right}) {
            // Both sai must be within 0.01 of the rest height and of rotation 0.
            assertEquals(restY, weapon.getY(), 0.01f);
            assertEquals(0, weapon.getRotation(), 0.01f);
        }
        // The grid help shows the three lines and their labels, then hides them.
        device.tapOn(sai.helpButton);
        final String screen = device.show();
        // The four spaces between the numbers must match exactly.
        for (final String label : new String[] {"1    1", "2    2", "3    3"}) {
            assertTrue(label, screen.contains("label \"" + label + '"'));
        }
        assertTrue(sai.gridLineOne.isVisible() && sai.gridLineTwo.isVisible() && sai.gridLineThree.isVisible());
        device.tapOn(sai.helpButton);
        assertFalse(device.show().contains("label") || sai.gridLineOne.isVisible() || sai.gridLineThree.isVisible());
    }

    @Test
    public void toolFivePaddleSwingsUpWithItsHitSoundAndComesBack() {
        final Device device = enter(4);
        final PaddleScene tool = (PaddleScene) device.scene();
        // The tap must lift the paddle more than 100 above spriteY, with the hit sound and a 50 ms
        // vibration.
        device.tap(240, 300);
        assertTrue(tool.paddle.getY() < tool.spriteY - 100);
        assertEquals(1, device.plays("tool_5/hit.ogg"));
        assertEquals(50, vibrator(device).getMilliseconds());
        // At the end of its swing it is back at its place, growing in again.
        device.waitSeconds(0.4);
        assertEquals(tool.spriteY, tool.paddle.getY(), 0);
        assertTrue(tool.paddle.getScaleX() < 1);
        // By 1.1 s after the tap the paddle is at full scale 1 again.
        device.waitSeconds(0.7);
        assertEquals(1, tool.paddle.getScaleX(), 0);
    }

    @Test
    public void everyToolTogglesVibrationAndThemeAndItsHandleReturnsToTheLevelSelect() {
        // One Device serves all five slots: each tool is left through its handle, and tile() casts
        // the resulting optionsScene to LevelScene to enter the next.
        Device device = enter(0);
        for (int slot = 0; slot < 5; slot++) {
            if (slot > 0) {
                tile(device, slot);
            }
            final ToolScene tool = (ToolScene) device.scene();
            // gameScenes holds the open tool for its slot; it is set on entry and nulled on
            // leaving, as checked below.
            assertSame(device.activity.gameScenes[slot], tool);
            // Vibration goes off in the first tool, on in the second, and so on.
            device.tapOn(tool.vibrationToggle);
            // vibrationEnabled is shared by all tools, so each tap flips it: slot 0 turns it off
            // (red 0.5), slot 1 on (red 1), slot 2 off, slot 3 on, and slot 4 leaves it off.
            assertEquals(slot % 2 == 1, device.activity.vibrationEnabled);
            assertEquals(slot % 2 == 1 ? 1 : 0.5f, tool.vibrationToggle.getColor().getRed(), 0);
            // The theme goes dark and back.
            device.tapOn(tool.themeToggle);
            // The dark theme sets the background's red to 0 and tints the toggle red 0.2; the
            // second tap restores red 1.
            assertEquals(0, tool.getBackground().getColor().getRed(), 0);
            assertEquals(0.2f, tool.themeToggle.getColor().getRed(), 0);
            device.tapOn(tool.themeToggle);
            assertEquals(1, tool.getBackground().getColor().getRed(), 0);
            // The handle let go short of its tile springs back; pulled onto it, it leaves the tool.
            device.drag(35, 775, 35, 600);
            assertSame(tool, device.scene());
            assertEquals(750, tool.backSprite.getY(), 0);
            device.drag(35, 775, 35, 435);
            assertSame(device.activity.optionsScene, device.scene());
            assertEquals("optionsScene", device.activity.currentSceneName);
            assertNull(device.activity.gameScenes[slot]);
        }
        assertEquals(5, device.plays("mfx/success.ogg"));
        // Left off, vibration stays off at a later start: the toggle is grey and a push does not vibrate.
        device.close();
        // enter() rewrites the unlock, but vibration comes only from what the last slot saved:
        // off.
        device = enter(1);
        final PunchingBagScene game = (PunchingBagScene) device.scene();
        assertFalse(device.activity.vibrationEnabled);
        assertEquals(0.5f, game.vibrationToggle.getColor().getRed(), 0);
        final int kicks = kicks(device);
        tapAt(device, game.tapSprite, 0.25f, 0.5f);
        assertEquals(kicks + 1, kicks(device));
        // Null: nothing in this test asked for a pattern, and the push with vibration off adds
        // none.
        assertNull(vibrator(device).getPattern());
    }
}
