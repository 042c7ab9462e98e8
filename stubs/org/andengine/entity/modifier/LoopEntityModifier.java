// Stand-in for AndEngine's LoopEntityModifier without a count: restarts its modifier each time it
// finishes, forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier mEntityModifier;

    public LoopEntityModifier(final IEntityModifier pEntityModifier) {
        this.mEntityModifier = pEntityModifier;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        this.mEntityModifier.onUpdate(pSecondsElapsed, pItem);
        if (this.mEntityModifier.isFinished()) {
            // The next pass starts on the next update with no leftover time, unlike AndEngine's
            // loop, which spends the rest within the same update.
            this.mEntityModifier.reset();
        }
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        this.mEntityModifier.reset();
    }
}
