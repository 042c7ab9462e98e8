/*
 * Move modifier whose end resets a PaddleScene's paddle: the paddle is shrunk to zero, put back at
 * the scene's stored start position and given a fresh 0.6 second scale-up from 0 to 1 through the
 * scene's shared scaleModifier2. It then draws from the shared random generator and calls
 * RandomHelper.randomAction(2) before MoveModifier finishes.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import util.RandomHelper;

final class MoveFinishedModifier extends MoveModifier {

    final PaddleScene scene;

    MoveFinishedModifier(PaddleScene scene) {
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(IEntity entity) {
        PaddleScene main = scene;
        // reset paddle
        main.paddle.setScale(0.0f);
        main.paddle.setX(main.spriteX);
        main.paddle.setY(main.spriteY);
        // The shared modifier is detached before reset and attached again, so the paddle holds it
        // once and it restarts from scale 0.
        main.paddle.unregisterEntityModifier(main.scaleModifier2);
        main.scaleModifier2.reset(
                0.6f,                         // duration
                0.0f, 1.0f, 0.0f, 1.0f);      // from, to
        main.paddle.registerEntityModifier(main.scaleModifier2);
        // Takes the same lock PaddleTouchListener uses for RandomHelper.random. (int) 12000.0f is a
        // bound of 12000.
        synchronized (RandomHelper.class) {
            RandomHelper.random.nextInt((int) 12000.0f);
        }
        RandomHelper.randomAction(2);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(IEntity entity) {
        super.onModifierStarted(entity);
    }
}
