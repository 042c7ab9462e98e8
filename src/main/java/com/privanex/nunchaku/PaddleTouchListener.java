/*
 * Handles every touch on PaddleScene by reusing the scene's modifier objects rather than creating
 * new ones. It plays hitSound at a random rate and vibrates when that is enabled. It reads paddle,
 * the three modifiers, spriteX, spriteY and hitSound from the scene.
 */
package com.privanex.nunchaku;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import util.RandomHelper;

final class PaddleTouchListener implements IOnSceneTouchListener {
    final PaddleScene scene;

    PaddleTouchListener(PaddleScene main) {
        this.scene = main;
    }

    @Override
    public final boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        // On press, stops the rotation and scale modifiers and launches the paddle upward.
        if (touchEvent.isActionDown()) {
            PaddleScene main = this.scene;
            main.paddle
                    .unregisterEntityModifier(main.rotationModifier);
            main
                    .paddle
                    .unregisterEntityModifier(main.scaleModifier2);
            // Scale is forced to 1 because the stopped scale modifier may have left the paddle
            // part grown.
            main.paddle.setScale(1.0f);
            main
                    .paddle
                    .unregisterEntityModifier(main.moveModifier);
            // Moves straight up 2000 px from the start point over 0.35 s. Unregistering first
            // keeps it from being registered twice.
            main.moveModifier.reset(
                    0.35f,      // duration
                    main.spriteX, main.spriteX, main.spriteY, main.spriteY - 2000);
            main.paddle.registerEntityModifier(main.moveModifier);
            if (main.hitSound != null) {
                float pitch;
                // Taking the same RandomHelper.class lock as PaddleScene serialises draws from the
                // shared generator.
                synchronized (RandomHelper.class) {
                    // nextInt(20) gives 0 to 19, so the rate runs from 1.35 to 1.54.
                    pitch = RandomHelper.random.nextInt((int) 20.0f) / 100.0f;
                }
                // The rate is set before play so this press gets its own pitch; the Sound object
                // is shared, so each tap overwrites the previous rate.
                main.hitSound.setRate(pitch + 1.35f);
                main.hitSound.play();
            }
            if (main.activity.vibrationEnabled) {
                // 50 ms vibration, only when vibration is enabled.
                main.vibrate(50L);
            }
        } else if (touchEvent.isActionUp()) {
        }
        // Returns true for every event, so scene touches are always consumed.
        return true;
    }
}
