/*
 * A 20 by 20 particle drawn from the activity's circle region. It moves by its own physics
 * handler, gains a constant downward pull each update and fades out through a
 * ParticleFadeModifier. KettlebellScene sets its speed, velocities, scale, rotation and fade each
 * time it fires one, and reset only makes it visible and active again.
 */
package com.privanex.nunchaku;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class ProjectileSprite extends Sprite {

    final KettlebellScene scene;

    float fadeDuration = 0.4f;

    float velocityX = 0.0f;

    float velocityY = 0.0f;

    float baseSpeed = 250.0f;

    float speed = 0.0f;

    AlphaModifier fadeModifier;

    PhysicsHandler physicsHandler;

    public ProjectileSprite(KettlebellScene kettlebellScene, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, 20.0f, 20.0f, kettlebellScene.activity.circleRegion, vertexBufferObjectManager);
        this.scene = kettlebellScene;
        setZIndex(5);
        setCullingEnabled(true);
        // Scaling pivots on the right edge's midpoint, (20, 10), while rotation pivots on the
        // centre.
        setScaleCenter(getWidth(), getHeight() / 2.0f);
        setRotationCenter(getWidth() / 2.0f, getHeight() / 2.0f);
        PhysicsHandler physicsHandler = new PhysicsHandler(this);
        this.physicsHandler = physicsHandler;
        registerUpdateHandler(physicsHandler);
        setColor(kettlebellScene.particleColor);
        // Reused across launches; the scene resets and re-registers it with a new duration for
        // each shot.
        this.fadeModifier = new ParticleFadeModifier(this, kettlebellScene.activity.particleFade, kettlebellScene);
    }

    @Override
    protected final void onManagedUpdate(float f) {
        // gravity: the vertical velocity grows on every update
        float f2 = this.velocityY + 25.0f;
        this.velocityY = f2;
        this.physicsHandler.setVelocity(this.velocityX, f2);
        // The physics handler runs inside super.onManagedUpdate, so the velocity set just above
        // applies on this frame. The 25 is added per update, regardless of the elapsed time f; a
        // particle launched at -500 stops rising after 20 updates.
        super.onManagedUpdate(f);
    }

    @Override
    public final void reset() {
        setIgnoreUpdate(false);
        setVisible(true);
    }
}
