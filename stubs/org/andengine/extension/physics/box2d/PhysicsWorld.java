// Stand-in for AndEngine's Box2D extension PhysicsWorld: a real libGDX Box2D World that steps on
// every update and then copies its bodies to their shapes through the registered connectors.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;

public class PhysicsWorld implements IUpdateHandler {
    public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;
    private static final int VELOCITY_ITERATIONS = 8;
    private static final int POSITION_ITERATIONS = 8;

    static {
        // Loads libGDX's native Box2D library, where AndEngine's extension loads its own.
        Box2D.init();
    }

    private final World mWorld;
    private final UpdateHandlerList mPhysicsConnectors = new UpdateHandlerList();

    public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
        this.mWorld = new World(pGravity, pAllowSleep);
    }

    public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
        this.mPhysicsConnectors.add(pPhysicsConnector);
    }

    public Body createBody(final BodyDef pBodyDef) {
        return this.mWorld.createBody(pBodyDef);
    }

    public Joint createJoint(final JointDef pJointDef) {
        return this.mWorld.createJoint(pJointDef);
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        this.mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
        this.mPhysicsConnectors.onUpdate(pSecondsElapsed);
    }

    @Override
    public void reset() {
    }
}
