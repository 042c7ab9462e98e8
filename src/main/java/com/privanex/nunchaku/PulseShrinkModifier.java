/*
 * Counterpart to PulseGrowModifier: once it finishes, it restarts a 0.5 s grow and then lets the
 * base class finish. The grow runs on an UnlockPanel's arrowSprite for phase 0, or on the main
 * menu's moreGamesButton for any other phase. Only the finish hook does work. onModifierFinished
 * and onModifierStarted route every phase to the same call, so phase matters only inside
 * applyBounceStep.
 */
package com.privanex.nunchaku;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Zero-duration scale modifier that, on finishing, starts a 0.5 s grow on its target. It mirrors
 * PulseGrowModifier's ranges.
 */
final class PulseShrinkModifier extends ScaleModifier {
    public final int phase;

    final Entity target;

    final Object data;

    public PulseShrinkModifier(final Entity target, final Object data, final int phase) {
        super(0.0F, 0.0F, 0.0F);
        this.phase = phase;
        this.target = target;
        this.data = data;
    }

    /**
     * Phase 0 requires target to be a UnlockPanel; any other phase requires a MainMenuScene, or the
     * cast throws.
     */
    protected final void applyBounceStep(final IEntity entity) {
        IEntity pItem = entity;

        switch (this.phase) {
            case 0:
                UnlockPanel holder2 = (UnlockPanel) this.target;
                // Arguments are duration, fromX, toX, fromY, toY: 0.8 to 1.0 over 0.5 s.
                holder2.pulseModifier.reset(0.5F, 0.8F, 1.0F, 0.8F, 1.0F);
                // reset rewinds the panel's single pulseModifier instance, so each pass reuses the
                // same object instead of allocating a new one.
                holder2.arrowSprite.registerEntityModifier(holder2.pulseModifier);
                super.onModifierFinished(pItem);
                break;
            default:
                MainMenuScene scene = (MainMenuScene) this.target;
                // The more-games button grows from 0.72 to 0.8 over 0.5 s.
                scene.moreGamesPulse.reset(0.5F, 0.72F, 0.8F, 0.72F, 0.8F);
                scene.moreGamesButton.registerEntityModifier(scene.moreGamesPulse);
                // Finishing the base modifier last means its listeners are notified after the next
                // step is already registered.
                super.onModifierFinished(pItem);
        }

    }

    @Override
    protected final void onModifierFinished(final IEntity pItem) {
        switch (this.phase) {
            case 0:
                this.applyBounceStep(pItem);
                break;
            default:
                this.applyBounceStep(pItem);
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
