// Stand-in for AndEngine's IEntity: the entity members that modifiers, handlers, the engine and a
// host walking the scene tree call.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Only a subset: AndEngine's IEntity also declares colour, tag, update-handler, child-sorting and
 * drawing members.
 */
public interface IEntity extends IUpdateHandler {
    float getX();

    float getY();

    void setPosition(float pX, float pY);

    float getRotation();

    void setRotation(float pRotation);

    float getScaleX();

    float getScaleY();

    void setScaleX(float pScaleX);

    void setScaleY(float pScaleY);

    float getAlpha();

    void setAlpha(float pAlpha);

    boolean isVisible();

    void setVisible(boolean pVisible);

    int getZIndex();

    IEntity getParent();

    void setParent(IEntity pParent);

    void attachChild(IEntity pEntity);

    boolean detachChild(IEntity pEntity);

    int getChildCount();

    IEntity getChildByIndex(int pIndex);

    void registerEntityModifier(IEntityModifier pModifier);

    boolean unregisterEntityModifier(IEntityModifier pModifier);

    float[] convertLocalToSceneCoordinates(float pX, float pY);

    float[] convertSceneToLocalCoordinates(float pX, float pY);
}
