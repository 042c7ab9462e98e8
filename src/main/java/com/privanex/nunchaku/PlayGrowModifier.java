/*
 * Zero-length scale step for the main menu. When it finishes, it restarts playAnimation on the
 * play button as a 0.5 s shrink from 1.0 to 0.9 on both axes.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PlayGrowModifier extends ScaleModifier {
    final MainMenuScene scene;

    PlayGrowModifier(MainMenuScene scene) {
        super(0, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(IEntity iEntity) {
        MainMenuScene mainMenuScene = this.scene;
        // Resetting before registering makes the reused modifier start its 0.5 s span from the
        // beginning.
        mainMenuScene.playAnimation.reset(0.5f, 1.0f, 0.9f, 1.0f, 0.9f);
        mainMenuScene.playButton.registerEntityModifier(mainMenuScene.playAnimation);
        super.onModifierFinished(iEntity);
    }

    @Override
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}
