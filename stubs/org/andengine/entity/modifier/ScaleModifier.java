// Stand-in for AndEngine's ScaleModifier: eases an entity's X and Y scale, each on its own.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Unlike AndEngine's ScaleModifier, no constructor takes separate X and Y scales or a modifier
 * listener.
 */
public class ScaleModifier extends EntityModifier {
    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
        this(pDuration, pFromScale, pToScale, LINEAR);
    }

    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale, final IEaseFunction pEaseFunction) {
        super(pDuration, pFromScale, pToScale, pFromScale, pToScale, pEaseFunction);
    }

    public void reset(final float pDuration, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
        this.setSpan(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY);
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float pScaleX, final float pScaleY) {
        pItem.setScaleX(pScaleX);
        pItem.setScaleY(pScaleY);
    }
}
