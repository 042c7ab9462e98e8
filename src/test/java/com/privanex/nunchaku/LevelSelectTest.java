/*
 * Walks the level select: each tile opens its tool, the arrows move between two pages of tiles
 * with a row of dots, and the panel over the fifth tile stays locked when no rewarded ad plays.
 * levelSelect, tile and page are the shared steps. levelSelect enters from the main menu, tile
 * finds a tile by level among piecesLayer's children, and page taps an arrow and then waits for
 * the move.
 */
package com.privanex.nunchaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the tiles, the pages with their arrows and dots, the locked panel and the close button. */
@RunWith(RobolectricTestRunner.class)
public final class LevelSelectTest {
    private static LevelScene levelSelect(final Device device) {
        device.tapOn(((MainMenuScene) device.scene()).playButton);
        assertEquals("optionsScene", device.activity.currentSceneName);
        return (LevelScene) device.scene();
    }

    /**
     * Throws an AssertionError when no child has that level, so a missing tile fails the test with
     * its number.
     */
    private static IEntity tile(final LevelScene levels, final int level) {
        for (int i = 0; i < levels.piecesLayer.getChildCount(); i++) {
            final IEntity child = levels.piecesLayer.getChildByIndex(i);
            if (child instanceof LevelSelectSprite && ((LevelSelectSprite) child).level == level) {
                return child;
            }
        }
        throw new AssertionError("no tile " + level);
    }

    private static void page(final Device device, final IEntity arrow) {
        device.tapOn(arrow);
        // 0.4 s lets the page change finish before callers check piecesLayer's position.
        device.waitSeconds(0.4);
    }

    @Test
    public void eachTileEntersItsToolThroughTheLoadingScreenAndCloseReturnsToTheMenu() {
        // A past reward unlocked the fifth tool.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit()
                .putInt("blockLevelUnlocked", 1).commit();
        // The device starts after the preference is written, so the activity reads it when it is
        // created.
        final Device device = Device.accepted();
        final Class<?>[] tools = {NunchakuScene.class, PunchingBagScene.class, KettlebellScene.class, SaiScene.class, PaddleScene.class};
        for (int level = 0; level < tools.length; level++) {
            final LevelScene levels = levelSelect(device);
            // The fifth tile is on the second page, so the next arrow is tapped first.
            if (level == 4) {
                page(device, levels.nextArrow);
            }
            if (level == 0) {
                // An interstitial is due: the loading screen stays while it is shown; the show fails.
                device.activity.unityLoaded = true;
            }
            device.tapOn(tile(levels, level));
            if (level == 0) {
                assertSame(device.activity.loadingScene, device.scene());
                assertEquals("loadingInGameScene", device.activity.currentSceneName);
                // Waits up to 8 s for the engine to leave the loading scene after the failed show.
                device.await(() -> device.scene() != device.activity.loadingScene);
                assertTrue(device.activity.interstitialShown);
            }
            assertSame(tools[level], device.scene().getClass());
            assertEquals("gameScene", device.activity.currentSceneName);
            // Back pauses the tool and MENU returns to the main menu, ready for the next level.
            device.back();
            device.tapOn(device.activity.pauseScene.menuButton);
        }
        device.tapOn(levelSelect(device).menuButton);
        assertTrue(device.scene() instanceof MainMenuScene);
        assertEquals("startScene", device.activity.currentSceneName);
    }

    @Test
    public void arrowsPageWithTheDotsAndTheLockedPanelStaysLockedWithoutAnAd() {
        final Device device = Device.accepted();
        final LevelScene levels = levelSelect(device);
        final SpriteRow dots = levels.pager;
        // On the first page the previous arrow leaves the page unchanged.
        device.tapOn(levels.prevArrow);
        assertEquals(0, levels.currentPage);
        // The current page's dot is at full size and the other at 0.8.
        assertEquals(1, dots.sprites[0].getScaleX(), 0);
        assertEquals(0.8f, dots.sprites[1].getScaleX(), 0);
        // Two taps on the next arrow still end on page 1, so the pager stops at the last page.
        device.tapOn(levels.nextArrow);
        page(device, levels.nextArrow);
        assertEquals(1, levels.currentPage);
        // One page is one screen width, 480.
        assertEquals(-480, levels.piecesLayer.getX(), 0);
        assertEquals(0.8f, dots.sprites[0].getScaleX(), 0);
        assertEquals(1, dots.sprites[1].getScaleX(), 0);

        // The panel over the fifth tile waits for a rewarded ad; none fills, so a tap does nothing.
        final UnlockPanel panel = levels.pieces[0];
        // editState is the locked, waiting state; 0, awaited below, is the state that offers the
        // video.
        assertEquals(panel.editState, panel.state);
        assertTrue(panel.actionButton.getText().toString().startsWith("Loading"));
        device.tapOn(tile(levels, 4));
        device.waitSeconds(0.2);
        // Still on the level select: the tap on the locked tile opened nothing.
        assertEquals("optionsScene", device.activity.currentSceneName);

        // With a rewarded ad reported ready, the panel offers it; its show fails and the panel stays locked.
        device.activity.unityAdsReady = true;
        // Waits until the panel notices the flag and moves to state 0.
        device.await(() -> panel.state == 0);
        assertEquals(0, panel.state);
        assertTrue(panel.startButton.isVisible());
        assertEquals("Watch a video", panel.startButton.getText().toString());
        device.tapOn(tile(levels, 4));
        device.await(() -> panel.state == panel.editState);
        assertEquals(0, device.activity.blockLevelUnlocked);
        assertEquals(panel.editState, panel.state);
        // The panel is back at its resting y.
        assertEquals(panel.baseY, panel.getY(), 0);
        assertEquals("optionsScene", device.activity.currentSceneName);

        page(device, levels.prevArrow);
        assertEquals(0, levels.currentPage);
        assertEquals(0, levels.piecesLayer.getX(), 0);
        assertEquals(1, dots.sprites[0].getScaleX(), 0);
        // The failed ad left no dialog open.
        assertNull(Device.openDialog());
    }
}
