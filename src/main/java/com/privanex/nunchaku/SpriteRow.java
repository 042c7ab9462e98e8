/*
 * Row of count icons laid out left to right, each 12 pixels square and 20 pixels apart, tinted to
 * 0.8 grey and scaled to 0.8 around its centre.
 */
package com.privanex.nunchaku;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public final class SpriteRow extends Entity {
    final LevelScene scene;
    float tint = 0.8F;
    float alpha = 0.2F;
    float size = 12.0F;
    float spacing = 20.0F;
    int count;
    Sprite[] sprites;

    public SpriteRow(final LevelScene levelScene, int count) {
        this.scene = levelScene;
        this.count = count;
        this.sprites = new Sprite[count];

        for(int i = 0; i < count; ++i) {
            // x is i * spacing, so with count 4 the sprites sit at 0, 20, 40 and 60; field
            // initialisers have already set spacing and size.
            this.sprites[i] = new Sprite((float)i * this.spacing, 0.0F, this.size, this.size, levelScene.activity.iconRegion, levelScene.activity.vertexBufferObjectManager);
            this.attachChild(this.sprites[i]);
            this.sprites[i].setZIndex(1);
            Entity entity = this.sprites[i];
            float value = this.tint;
            entity.setColor(value, value, value);
            entity = this.sprites[i];
            // A scale centre of half the size, 6,6, makes the 0.8 scale shrink each icon around
            // its middle.
            value = this.size / 2.0F;
            entity.setScaleCenter(value, value);
            this.sprites[i].setScale(0.8F);
        }
    }
}
