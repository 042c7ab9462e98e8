/*
 * 240x240 animated tile for one level slot. Touching it plays the fuse sound, switches to the
 * loading scene and builds a fresh game scene for the slot into gameScenes. It then marks
 * gameScene as pending, hides the ad and asks the activity to move on. The scene is chosen by slot
 * index 0 to 4.
 */
package com.privanex.nunchaku;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

final class LevelSelectSprite extends AnimatedSprite {
    final LevelScene scene;
    /**
     * Slot index from 0 to 4; any other value throws when the tile is tapped.
     */
    int level;

    public LevelSelectSprite(final LevelScene levelScene, float x, float y, int level) {
        super(x, y, 240.0F, 240.0F, levelScene.activity.levelRegion, levelScene.activity.vertexBufferObjectManager);
        this.scene = levelScene;
        this.level = level;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            final LevelScene levelScene = this.scene;
            Sound fuseSound = levelScene.activity.fuseSound;
            if (fuseSound != null) {
                fuseSound.play();
            }
            final int currentSlot = this.level;
            MainActivity activity = levelScene.activity;
            // The slot is stored first because the switch below reads activity.currentSlot, not
            // this field.
            activity.currentSlot = currentSlot;
            // The loading scene goes on screen before construction, so it shows while the new
            // scene is built; its name matches the check in DelayedSceneThread.
            activity.loadingScene.animateProgress();
            activity.mEngine.setScene(activity.loadingScene);
            activity.currentSceneName = "loadingInGameScene";
            switch (activity.currentSlot) {
                case 0:
                    // Each tap creates a new scene instance, replacing whatever that slot held
                    // before.
                    activity.gameScenes[activity.currentSlot] = new NunchakuScene(activity);
                    break;
                case 1:
                    activity.gameScenes[activity.currentSlot] = new PunchingBagScene(activity);
                    break;
                case 2:
                    activity.gameScenes[activity.currentSlot] = new KettlebellScene(activity);
                    break;
                case 3:
                    activity.gameScenes[activity.currentSlot] = new SaiScene(activity);
                    break;
                case 4:
                    activity.gameScenes[activity.currentSlot] = new PaddleScene(activity);
                    break;
                default:
                    // This throws after the loading scene is already set, so an out-of-range slot
                    // leaves the engine on the loading screen.
                    throw new IllegalStateException("Unexpected value: " + level);
            }
            activity.pendingSceneName = "gameScene";
            activity.hideAd();
            activity.showNextScene();
        }
        return true;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Dithering is enabled after the base preDraw has run.
        pGLState.enableDither();
    }
}
