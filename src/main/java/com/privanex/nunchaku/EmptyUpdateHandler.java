/*
 * Update handler that does nothing on each frame or on reset, so registering it has no effect on
 * its owner scene.
 */
package com.privanex.nunchaku;

import org.andengine.engine.handler.IUpdateHandler;

final class EmptyUpdateHandler implements IUpdateHandler {

    final SaiScene owner;

    EmptyUpdateHandler(SaiScene owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdate(float pSecondsElapsed) {
    }

    @Override
    public final void reset() {
    }
}
