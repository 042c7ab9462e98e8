/*
 * Back button of LevelScene. A touch down switches the engine to the activity's startScene,
 * records that scene's name and shows ads again. Move and up events are swallowed without effect.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CloseButtonSprite
extends Sprite {
    final LevelScene game;

    /**
     * Fixed 50x50 button at x = 10, in the bottom-left corner; only the y position comes from the
     * caller.
     */
    CloseButtonSprite(LevelScene levelScene, float f, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(10.0f, f, 50.0f, 50.0f, textureRegion, vertexBufferObjectManager);
        this.game = levelScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        // Leaves the level select for the main menu, as the pause menu's MENU does.
        if (touchEvent.isActionDown()) {
            MainActivity activity = this.game.activity;
            activity.mEngine.setScene(activity.startScene);
            // The name is written together with the scene change so that currentSceneName and the
            // engine's active scene stay in step.
            activity.currentSceneName = "startScene";
            activity.showAds();
        }
        // Always consumes the touch.
        return true;
    }
}
