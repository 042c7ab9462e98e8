// Stand-in for AndEngine's IUpdateHandler: something advanced on every engine update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
