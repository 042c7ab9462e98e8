/*
 * Touch area that turns a tap into a physics impulse on the bag body, vibrates when enabled and
 * plays a random kick sound. When the scene's dimmed flag is set, it also places a randomly
 * rotated and scaled dust puff at the tap point. All state it reads and drives belongs to
 * PunchingBagScene and its activity.
 */
package com.privanex.nunchaku;

import com.badlogic.gdx.math.Vector2;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ImpulseTouchSprite extends Sprite {
    final PunchingBagScene game;

    ImpulseTouchSprite(final PunchingBagScene game, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0.0F, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.game = game;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Offsets are measured from the sprite centre, so a tap right of centre gives a
            // positive lX and an impulse pushing left.
            float lX = pTouchAreaLocalX - this.getWidth() / 2.0F;
            float lY = pTouchAreaLocalY - this.getHeight() / 2.0F;
                // With width 200 and a tap at local x 150, lX is 50 and the x impulse is 50 * -300
                // / 200 / 2 * 5 = -187.5; the y term is also divided by 10, so the same offset
                // gives a tenth of that.
                Vector2 impulse = Vector2Pool.obtain(
                        (lX * -300.0F) / this.getWidth() / 2.0F * 5.0F,
                        (lY * -300.0F) / this.getHeight() / 2.0F / 10.0F * 5.0F);
                // Scene pixels are divided by 32, the default pixel-to-metre ratio of the
                // AndEngine Box2D extension, to get the world point.
                Vector2 point2 = Vector2Pool.obtain(pSceneTouchEvent.getX() / 32.0F,
                        pSceneTouchEvent.getY() / 32.0F);
                game.bodyPhysics.applyLinearImpulse(impulse, point2, true);

            final MainActivity activity = game.activity;
            if (activity.vibrationEnabled) {
                final long[] pattern = game.vibratePattern;
                // Any vibration exception is swallowed, so the sound and dust still follow.
                try {
                    game.activity.vibrator.vibrate(pattern, -1);
                } catch (Exception ignored) {
                }
            }
            activity.playRandomKick();
            if (game.dimmed) {
                FadingSprite dust = PunchingBagScene.obtainItem(game);
                final FadingSprite fadingSprite = dust;
                int rand = fadingSprite.game.activity.random.nextInt(360);
                fadingSprite.setRotation(rand);
                // nextInt(41) gives 0 to 40, so the scale lands between 0.6 and 1.0.
                rand = fadingSprite.game.activity.random.nextInt(41);
                fadingSprite.setScale((float)rand / 100.0F + 0.6F);
                // Subtracting 35, half the 70-pixel puff, centres it on the tap; y is also offset
                // by game.anchorX.
                float dustX = pTouchAreaLocalX - 35.0F;
                float dustY = pTouchAreaLocalY - 35.0F + fadingSprite.game.anchorX;
                fadingSprite.setPosition(dustX, dustY);
                // Unregistering before the reset keeps the one modifier from being registered
                // twice while an earlier fade is still running.
                fadingSprite.unregisterEntityModifier(fadingSprite.fadeModifier);
                fadingSprite.fadeModifier.reset(fadingSprite.baseAlpha, 1.0F, 1.0F);
                fadingSprite.registerEntityModifier(fadingSprite.fadeModifier);
            }
        }
        return true;
    }
}
