// Stand-in for AndEngine's PhysicsHandler: moves its entity by its velocity on every update.
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

/**
 * Unlike AndEngine's PhysicsHandler, no acceleration, angular velocity or enable switch; velocity
 * alone moves the entity.
 */
public class PhysicsHandler implements IUpdateHandler {
    private final IEntity mEntity;
    private float mVelocityX;
    private float mVelocityY;

    public PhysicsHandler(final IEntity pEntity) {
        this.mEntity = pEntity;
    }

    public void setVelocity(final float pVelocityX, final float pVelocityY) {
        this.mVelocityX = pVelocityX;
        this.mVelocityY = pVelocityY;
    }

    public void setVelocityY(final float pVelocityY) {
        this.mVelocityY = pVelocityY;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        this.mEntity.setPosition(this.mEntity.getX() + this.mVelocityX * pSecondsElapsed, this.mEntity.getY() + this.mVelocityY * pSecondsElapsed);
    }

    @Override
    public void reset() {
        this.mVelocityX = 0;
        this.mVelocityY = 0;
    }
}
