// Stand-in for AndEngine's RotationModifier: eases an entity's rotation (degrees).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Linear only: AndEngine's RotationModifier also has ease-function and listener constructors.
 */
public class RotationModifier extends EntityModifier {
    public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
        super(pDuration, pFromRotation, pToRotation, 0, 0, LINEAR);
    }

    public void reset(final float pDuration, final float pFromRotation, final float pToRotation) {
        this.setSpan(pDuration, pFromRotation, pToRotation, 0, 0);
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float pRotation, final float pUnused) {
        pItem.setRotation(pRotation);
    }
}
