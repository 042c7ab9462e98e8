/*
 * Marker sprite for PunchingBagScene whose only caller-chosen value is its x position. It keeps a
 * reference to the scene but never reads it here.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Fixed 20x20 sprite placed at y -10; it defines no behaviour of its own.
 */
final class AnchorSprite extends Sprite {
    final PunchingBagScene game;

    AnchorSprite(final PunchingBagScene game, final float x, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, -10.0F, 20.0F, 20.0F, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }
}
