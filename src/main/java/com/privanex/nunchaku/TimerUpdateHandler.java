/*
 * A per-frame countdown that subtracts the elapsed seconds from the scene's dimLevel and the
 * activity's adCooldown. When dimLevel runs out, it refills dimLevel from fullLevel and calls
 * layoutPieces.
 */
package com.privanex.nunchaku;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler
implements IUpdateHandler {
    final LevelScene game;

    TimerUpdateHandler(LevelScene levelScene) {
        this.game = levelScene;
    }

    @Override
    public final void onUpdate(float pSecondsElapsed) {
        float f;
        LevelScene levelScene2 = this.game;
        levelScene2.dimLevel = f = levelScene2.dimLevel - pSecondsElapsed;
        levelScene2.activity.adCooldown = levelScene2.activity.adCooldown - pSecondsElapsed;
        // For example, with fullLevel 3 and frames of 0.5 s, dimLevel reaches 0 on the sixth
        // frame, is set back to 3, and the pieces are laid out again.
        if (f <= 0.0f) {
            levelScene2 = this.game;
            levelScene2.dimLevel = levelScene2.fullLevel;
            // adCooldown is clamped to -1 only at these refills, so between them it keeps falling
            // below zero.
            if (this.game.activity.adCooldown < 0.0f) {
                this.game.activity.adCooldown = -1.0f;
            }
            this.game.layoutPieces();
        }
    }

    @Override
    public final void reset() {
    }
}
