/*
 * Alpha modifier bound to one ProjectileSprite. When AndEngine finishes it, the base class
 * completes first. The sprite then goes back to its scene's projectile pool through
 * KettlebellScene.recycleProjectile.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * Fade used on projectiles that recycles the projectile when it ends. As built it lasts 0 s and
 * fades from 0 to 0.
 */
final class ParticleFadeModifier extends AlphaModifier {
    /**
     * The sprite this fade recycles, fixed at construction, so one modifier serves only one
     * projectile.
     */
    final ProjectileSprite sprite;
    final KettlebellScene owner;

    ParticleFadeModifier(ProjectileSprite sprite, EaseCubicOut ease, KettlebellScene owner) {
        super(0.0f, 0.0f, 0.0f, ease);
        this.sprite = sprite;
        this.owner = owner;
    }

    @Override
    protected final void onModifierStarted(final IEntity modifiedItem) {
        super.onModifierStarted((IEntity)modifiedItem);
    }

    @Override
    protected final void onModifierFinished(final IEntity modifiedItem) {
        super.onModifierFinished((IEntity)modifiedItem);
        // Recycles through the sprite's own owner scene, not this.owner.
        KettlebellScene.recycleProjectile(this.sprite.scene, this.sprite);
    }
}
