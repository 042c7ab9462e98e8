// Stand-in for AndEngine's AlphaModifier: eases an entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Unlike AndEngine's AlphaModifier, no constructor takes an IEntityModifierListener.
 */
public class AlphaModifier extends EntityModifier {
    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
        this(pDuration, pFromAlpha, pToAlpha, LINEAR);
    }

    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha, final IEaseFunction pEaseFunction) {
        super(pDuration, pFromAlpha, pToAlpha, 0, 0, pEaseFunction);
    }

    public void reset(final float pDuration, final float pFromAlpha, final float pToAlpha) {
        this.setSpan(pDuration, pFromAlpha, pToAlpha, 0, 0);
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float pAlpha, final float pUnused) {
        pItem.setAlpha(pAlpha);
    }
}
