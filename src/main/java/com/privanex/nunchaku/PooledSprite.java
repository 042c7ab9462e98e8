/*
 * Puff sprite whose life runs in three steps. PuffPool's obtain calls reset to show and unfreeze
 * it, and NunchakuUpdateHandler places it and sets its alpha to 1. Its own update then lowers the
 * alpha until it hands itself back through NunchakuScene.recyclePoolSprite.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Pooled 70x70 puff on the nunchaku's arm; NunchakuScene hands it out and takes it back once it has
 * faded.
 */
public final class PooledSprite extends Sprite {
    final NunchakuScene game;

    public PooledSprite(final NunchakuScene game, final VertexBufferObjectManager vertexManager) {
        super(0.0F, 0.0F, 70.0F, 70.0F, game.activity.poolSpriteRegion, vertexManager);
        this.game = game;
    }

    /**
     * Fades from the alpha it was given to 0 in half a second, then goes back to the pool.
     */
    @Override
    protected final void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // At 60 fps, each frame takes about 0.033 off the alpha.
        this.setAlpha(this.getAlpha() - pSecondsElapsed * 2.0F);
        if (this.getAlpha() <= 0.0F) {
            // Recycling freezes the sprite, so this branch runs once per use.
            NunchakuScene.recyclePoolSprite(this.game, this);
        }
    }

    @Override
    public final void reset() {
        this.setIgnoreUpdate(false);
        this.setVisible(true);
    }
}
