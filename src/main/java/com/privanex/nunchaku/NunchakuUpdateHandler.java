/*
 * Applies to the arm body leftBody, once per frame, what NunchakuTouchListener left in
 * NunchakuScene. A nonzero swingSpeed adds throttled angular impulses. A pending strikePressed
 * flag is consumed once and produces a linear impulse, then optional sound, vibration and puffs
 * from the scene's pool. The flag is cleared before the strike effects run, so one press gives
 * exactly one strike.
 */
package com.privanex.nunchaku;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.extension.physics.box2d.util.Vector2Pool;

/**
 * Per-frame driver of the arm's body for NunchakuTouchListener's zones.
 */
final class NunchakuUpdateHandler implements IUpdateHandler {
    final NunchakuScene game;

    NunchakuUpdateHandler(final NunchakuScene game) {
        this.game = game;
    }

    public final void onUpdate(final float pSecondsElapsed) {
        final NunchakuScene game = this.game;
        final Body arm = game.leftBody;
        // While a lower zone is held, the arm gets one spin push per rotateDelay ms, whatever the
        // frame rate.
        final long currentTimeMillis = System.currentTimeMillis();
        if (game.swingSpeed != 0.0f && currentTimeMillis - game.lastTouchTime > game.rotateDelay) {
            // Stamping the time before the push means the next push waits a full rotateDelay from
            // this one.
            game.lastTouchTime = currentTimeMillis;
            arm.applyAngularImpulse(game.swingSpeed, true);
        }
        if (game.strikePressed) {
            game.strikePressed = false;
            // Flings the free end (4.5 m below the arm's middle; the chain holds the top) up and
            // to the struck side.
            final Vector2 impulse = Vector2Pool.obtain(game.swingLeft ? -100.0f : 100.0f, -50.0f);
            arm.applyLinearImpulse(impulse, arm.getWorldPoint(new Vector2(0.0f, 4.5f)), true);
            // Only the impulse vector goes back to the pool; the contact-point vector is a plain
            // allocation.
            Vector2Pool.recycle(impulse);
            if (game.airSound != null) {
                game.airSound.play();
            }
            if (game.activity.vibrationEnabled) {
                // A failing vibrator is ignored so the puffs still follow.
                try {
                    game.activity.vibrator.vibrate(game.vibratePattern, -1);
                } catch (Exception ignored) {
                }
            }
            // With the dim toggle on, three puffs at random points along the arm, in the arm's own
            // coordinates.
            if (game.dimmed) {
                for (int i = 0; i < 3; i++) {
                    final PooledSprite puff = NunchakuScene.obtainPoolSprite(game);
                    // The x offset of 35 is half the 70-unit puff, so x centres it on the arm's
                    // middle line. (int) armLength must be at least 1, because nextInt rejects
                    // zero or less.
                    puff.setPosition(game.armWidth / 2.0f - 35.0f, game.activity.random.nextInt((int) game.armLength) - 35.0f);
                    puff.setAlpha(1.0f);
                }
            }
        }
    }

    @Override
    public void reset() {
    }
}
