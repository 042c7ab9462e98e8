// Stand-in for AndEngine's MoveModifier: eases an entity's position.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Unlike AndEngine's MoveModifier, no constructor takes an IEntityModifierListener.
 */
public class MoveModifier extends EntityModifier {
    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
        this(pDuration, pFromX, pToX, pFromY, pToY, LINEAR);
    }

    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEaseFunction pEaseFunction) {
        super(pDuration, pFromX, pToX, pFromY, pToY, pEaseFunction);
    }

    public void reset(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
        this.setSpan(pDuration, pFromX, pToX, pFromY, pToY);
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float pX, final float pY) {
        pItem.setPosition(pX, pY);
    }
}
