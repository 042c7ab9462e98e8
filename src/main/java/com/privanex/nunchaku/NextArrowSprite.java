/*
 * A touchable arrow that moves a LevelScene forward one page. On touch down, if another page
 * remains, it raises currentPage, restarts the scene's shared moveModifier on piecesLayer toward
 * that page's x offset, and calls updateSelection. Every touch down also plays the activity's
 * fuseSound when it is loaded.
 */
package com.privanex.nunchaku;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class NextArrowSprite
extends Sprite {
    final LevelScene game;

    /**
     * Fixed 100x50 hit box; the caller gives its position.
     */
    NextArrowSprite(LevelScene levelScene, float f, float f2, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(f, f2, 100.0f, 50.0f, textureRegion, vertexBufferObjectManager);
        this.game = levelScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        // Steps forward one page. The currentPage < maxPage check keeps the page from passing the
        // last one.
        if (touchEvent.isActionDown() && this.game.currentPage < this.game.maxPage) {
            LevelScene levelScene = this.game;
            levelScene.currentPage = levelScene.currentPage + 1;
            // The shared modifier is taken off piecesLayer before reset, then registered again.
            this.game.piecesLayer.unregisterEntityModifier(this.game.moveModifier);
            // Target x is -page * 480, so page 1 scrolls to -480. Y stays unchanged.
            this.game.moveModifier.reset(this.game.scrollFactor, this.game.piecesLayer.getX(), (float)(- this.game.currentPage) * 480.0f, this.game.piecesLayer.getY(), this.game.piecesLayer.getY());
            this.game.piecesLayer.registerEntityModifier(this.game.moveModifier);
            // Called after currentPage has changed, so it sees the new page.
            this.game.updateSelection();
        }
        // The sound plays on every press, even on the last page where nothing scrolls.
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
