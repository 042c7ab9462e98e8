/*
 * Zero-length scale modifier that acts as a hand-off in a pulse cycle. When it finishes, it resets
 * and registers a 0.5 s shrink on an UnlockPanel's arrowSprite for phase 0, or on the main menu's
 * moreGamesButton for any other phase. phase and target are fixed at construction and must agree.
 * onModifierStarted and onModifierFinished only route by phase, and every branch of them does the
 * same thing.
 */
package com.privanex.nunchaku;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Zero-duration scale modifier that, on finishing, starts a 0.5 s shrink on its target. It is the
 * reverse of PulseShrinkModifier's ranges.
 */
final class PulseGrowModifier extends ScaleModifier {
    public final int phase;
    final Entity target;
    final Object data;

    public PulseGrowModifier(final Entity target, final Object data, final int phase) {
        super(0.0F, 0.0F, 0.0F);
        this.phase = phase;
        this.target = target;
        this.data = data;
    }

    /**
     * Phase 0 requires target to be a UnlockPanel; any other phase requires a MainMenuScene, or the
     * cast throws.
     */
    protected final void applyScaleStep(final IEntity entity) {
        IEntity pItem = entity;

        switch (this.phase) {
            case 0:
                // Registering on arrowSprite rather than on the panel means the shrink scales only
                // the arrow, not the entity this modifier itself ran on.
                UnlockPanel holder1 = (UnlockPanel) this.target;
                // Arguments are duration, fromX, toX, fromY, toY: 1.0 to 0.8 over 0.5 s.
                holder1.shrinkModifier.reset(0.5F, 1.0F, 0.8F, 1.0F, 0.8F);
                holder1.arrowSprite.registerEntityModifier(holder1.shrinkModifier);
                // The base finish runs after the next modifier is registered, so the chained
                // shrink is already on the sprite when this modifier's listeners are told.
                super.onModifierFinished(pItem);
                break;
            default:
                MainMenuScene scene = (MainMenuScene) this.target;
                // The more-games button shrinks from 0.8 to 0.72 over 0.5 s.
                scene.moreGamesAnimation.reset(0.5F, 0.8F, 0.72F, 0.8F, 0.72F);
                scene.moreGamesButton.registerEntityModifier(scene.moreGamesAnimation);
                super.onModifierFinished(pItem);
        }

    }

    @Override
    protected final void onModifierFinished(final IEntity pItem) {
        switch (this.phase) {
            case 0:
                this.applyScaleStep(pItem);
                break;
            default:
                this.applyScaleStep(pItem);
        }

    }

    @Override
    protected final void onModifierStarted(final IEntity pItem) {
        switch (this.phase) {
            case 0:
                IEntity entity = pItem;
                switch (this.phase) {
                    case 0:
                        super.onModifierStarted(entity);
                        break;
                    default:
                        super.onModifierStarted(entity);
                }
                break;
            default:
                entity = pItem;
                switch (this.phase) {
                    case 0:
                        super.onModifierStarted(entity);
                        break;
                    default:
                        super.onModifierStarted(entity);
                }
        }

    }
}
