/*
 * A scale modifier whose finish callback restarts the level's tapModifier on the hand icon, so one
 * animation leads into the next.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleUpModifier
extends ScaleModifier {
    final LevelScene game;

    ScaleUpModifier(LevelScene levelScene) {
        super(0.0f, 0.0f, 0.0f);
        this.game = levelScene;
    }

    @Override
    protected final void onModifierFinished(IEntity iEntity) {
        // Passes 0.5 and a 1.3 to 1.1 range for both axes, the reverse of the pulse range, then
        // registers the modifier again.
        this.game.tapModifier.reset(0.5f, 1.3f, 1.1f, 1.3f, 1.1f);
        this.game.handIcon.registerEntityModifier(this.game.tapModifier);
        super.onModifierFinished(iEntity);
    }

    @Override
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}
