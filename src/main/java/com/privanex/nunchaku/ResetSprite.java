/*
 * Reset button for the punching bag scene. On touch down it moves the chain and body to stored
 * start positions with zero angle, zeroes their linear and angular velocities, and sets the motor
 * speed on both joint definitions to zero.
 */
package com.privanex.nunchaku;

import com.badlogic.gdx.math.Vector2;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * 50x50 button that puts the chain and body back at their start and stops them.
 */
final class ResetSprite extends Sprite {
    final PunchingBagScene game;

    ResetSprite(final PunchingBagScene game, final float x, final float y, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, 50.0F, 50.0F, textureRegion, vertexBufferObjectManager);
        this.game = game;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            final PunchingBagScene game = this.game;
            // chainX/chainY and bodyX/bodyY go straight to setTransform, so they must be in
            // physics-world units.
            Vector2 resetStart = Vector2Pool.obtain(game.chainX, game.chainY);
            // setTransform moves the body instantly; the velocities are cleared afterwards so
            // neither body keeps the motion it had before the jump.
            game.chainPhysics.setTransform(resetStart, 0.0F);
            resetStart = Vector2Pool.obtain(game.bodyX, game.bodyY);
            // The body is placed only after the chain, using the same pooled-vector approach.
            game.bodyPhysics.setTransform(resetStart, 0.0F);
            game.chainPhysics.setLinearVelocity(0.0F, 0.0F);
            game.bodyPhysics.setLinearVelocity(0.0F, 0.0F);
            game.chainPhysics.setAngularVelocity(0.0F);
            game.bodyPhysics.setAngularVelocity(0.0F);
            game.anchorJointDef.motorSpeed = 0.0F;
            game.chainJointDef.motorSpeed = 0.0F;
            game.bodyPhysics.setLinearVelocity(0.0F, 0.0F);
            MainActivity.logDebug("reset");
        }
        // Returns true for every touch event, so moves and releases are consumed as well, not only
        // the press.
        return true;
    }
}
