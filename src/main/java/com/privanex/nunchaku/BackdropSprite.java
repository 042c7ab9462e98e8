/*
 * Plain background sprite for the main menu. It adds no touch or draw behaviour, and its owner
 * field links it to its MainMenuScene without being read here.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BackdropSprite extends Sprite {

    final MainMenuScene owner;

    /**
     * Always placed at the origin; callers set only size, region and the owning menu scene.
     */
    BackdropSprite(MainMenuScene owner, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }
}
