// Stand-in for AndEngine's Box2D extension PhysicsConnector: after each world step it places its
// shape on its body (the body is at the shape's centre, 32 px per metre) and turns it to the body's
// angle.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.shape.RectangularShape;

public class PhysicsConnector implements IUpdateHandler {
    private final RectangularShape mShape;
    private final Body mBody;
    private final boolean mUpdatePosition;
    private final boolean mUpdateRotation;
    private final float mShapeHalfWidth;
    private final float mShapeHalfHeight;

    public PhysicsConnector(final RectangularShape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
        this.mShape = pShape;
        this.mBody = pBody;
        this.mUpdatePosition = pUpdatePosition;
        this.mUpdateRotation = pUpdateRotation;
        this.mShapeHalfWidth = pShape.getWidth() / 2;
        this.mShapeHalfHeight = pShape.getHeight() / 2;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (this.mUpdatePosition) {
            final Vector2 position = this.mBody.getPosition();
            final float ratio = PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;
            this.mShape.setPosition(position.x * ratio - this.mShapeHalfWidth, position.y * ratio - this.mShapeHalfHeight);
        }
        if (this.mUpdateRotation) {
            this.mShape.setRotation((float) Math.toDegrees(this.mBody.getAngle()));
        }
    }

    @Override
    public void reset() {
    }
}
