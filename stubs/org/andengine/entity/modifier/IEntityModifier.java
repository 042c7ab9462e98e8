// Stand-in for AndEngine's IEntityModifier: advanced by the entity it is registered on.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
    void onUpdate(float pSecondsElapsed, IEntity pItem);

    boolean isFinished();

    /** Starts the modifier again from its first value on its next update. */
    void reset();
}
