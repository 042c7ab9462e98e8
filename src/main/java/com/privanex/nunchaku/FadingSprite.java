/*
 * Dust puff sprite that carries its own DustFadeModifier, built once in the constructor and reused
 * each time the sprite is handed out again.
 */
package com.privanex.nunchaku;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Pooled 70x70 dust puff drawn above z 15; PunchingBagScene hands it out and takes it back.
 */
public final class FadingSprite extends Sprite {
    final PunchingBagScene game;
    float baseAlpha = 0.2F;
    AlphaModifier fadeModifier;

    public FadingSprite(final PunchingBagScene game, final VertexBufferObjectManager vertexManager) {
        super(0.0F, 0.0F, 70.0F, 70.0F, game.activity.dustRegion, vertexManager);
        this.game = game;
        this.setZIndex(15);
        this.setCullingEnabled(true);
        // Scale and rotation are centred at 35,35, so random rotation and scale turn the puff in
        // place.
        this.setScaleCenter(this.getWidth() / 2.0F, this.getHeight() / 2.0F);
        this.setRotationCenter(this.getWidth() / 2.0F, this.getHeight() / 2.0F);
        this.fadeModifier = new DustFadeModifier(this, game);
    }

    @Override
    public final void reset() {
        this.setIgnoreUpdate(false);
        this.setVisible(true);
    }
}
