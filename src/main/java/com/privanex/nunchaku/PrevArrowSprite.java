/*
 * Back arrow for LevelScene's paged level grid. A press lowers currentPage and scrolls piecesLayer
 * to that page over scrollFactor seconds with the scene's shared moveModifier. It then refreshes
 * the selection and plays fuseSound. Pages are 480 units wide, so page n sits at x = -480n.
 */
package com.privanex.nunchaku;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PrevArrowSprite
extends Sprite {
    final LevelScene game;

    /**
     * Fixed 100x50 hit box at x = 70; only the y position comes from the caller.
     */
    PrevArrowSprite(LevelScene levelScene, float f, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(70.0f, f, 100.0f, 50.0f, textureRegion, vertexBufferObjectManager);
        this.game = levelScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        // Steps back one page. The currentPage > 0 check keeps the page from going below 0.
        if (touchEvent.isActionDown() && this.game.currentPage > 0) {
            LevelScene levelScene = this.game;
            levelScene.currentPage = levelScene.currentPage - 1;
            // The shared modifier is taken off before reset, then registered on piecesLayer.
            this.game.piecesLayer.unregisterEntityModifier(this.game.moveModifier);
            // Target x is -page * 480, so page 2 scrolls to -960. Y stays unchanged.
            this.game.moveModifier.reset(this.game.scrollFactor, this.game.piecesLayer.getX(), (float)(- this.game.currentPage) * 480.0f, this.game.piecesLayer.getY(), this.game.piecesLayer.getY());
            // The move starts from the layer's current x, so a press during an unfinished scroll
            // carries on from wherever the layer is.
            this.game.piecesLayer.registerEntityModifier(this.game.moveModifier);
            // Runs after the page change, so updateSelection sees the new currentPage.
            this.game.updateSelection();
        }
        // The sound plays on every press, even on page 0 where nothing scrolls.
        if (touchEvent.isActionDown()) {
            Sound sound = this.game.activity.fuseSound;
            if (sound != null) {
                sound.play();
            }
        }
        // Always consumes the touch.
        return true;
    }
}
