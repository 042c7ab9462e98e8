/*
 * Alpha modifier tied to one FadingSprite for its whole life. The sprite given to the constructor,
 * not the entity passed to the callbacks, is the one recycled. The recycle call goes through that
 * sprite's own game field, so the game stored here is never read.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * Returns its dust sprite to the pool when the fade ends. Duration and values come from the reset
 * before each use.
 */
final class DustFadeModifier extends AlphaModifier {
    final FadingSprite sprite;
    final PunchingBagScene game;

    DustFadeModifier(final FadingSprite fadingSprite, final PunchingBagScene game) {
        super(0.0F, 0.0F, 0.0F);
        this.sprite = fadingSprite;
        this.game = game;
    }

    @Override
    protected final void onModifierFinished(final IEntity pItem) {
        // The base finish runs before the sprite is recycled.
        super.onModifierFinished(pItem);
        FadingSprite sprite = this.sprite;
        PunchingBagScene.recycleItem(sprite.game, sprite);
    }

    @Override
    protected final void onModifierStarted(final IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
