// Stand-in for AndEngine's duration entity modifiers: eases one or two values from their start to
// their end over a duration. On its first update it applies the start values and calls
// onModifierStarted; when the time is up it applies the end values, leaves its entity's list and
// calls onModifierFinished, once each until the next reset.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
    protected static final IEaseFunction LINEAR = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

    private final IEaseFunction mEaseFunction;
    private float mDuration;
    private float mSecondsElapsed;
    private float mFromA;
    private float mToA;
    private float mFromB;
    private float mToB;
    private boolean mStarted;
    private boolean mFinished;

    protected EntityModifier(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB, final IEaseFunction pEaseFunction) {
        this.mEaseFunction = pEaseFunction;
        this.setSpan(pDuration, pFromA, pToA, pFromB, pToB);
    }

    /** New duration and values; the modifier starts again on its next update. */
    protected final void setSpan(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB) {
        this.mDuration = pDuration;
        this.mFromA = pFromA;
        this.mToA = pToA;
        this.mFromB = pFromB;
        this.mToB = pToB;
        this.reset();
    }

    /** Applies the two current values to the entity. */
    protected abstract void onSetValues(IEntity pItem, float pValueA, float pValueB);

    protected void onModifierStarted(final IEntity pItem) {
    }

    protected void onModifierFinished(final IEntity pItem) {
    }

    @Override
    public void reset() {
        this.mSecondsElapsed = 0;
        this.mStarted = false;
        this.mFinished = false;
    }

    @Override
    public boolean isFinished() {
        return this.mFinished;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (this.mFinished) {
            return;
        }
        if (!this.mStarted) {
            this.mStarted = true;
            this.onSetValues(pItem, this.mFromA, this.mFromB);
            this.onModifierStarted(pItem);
        }
        this.mSecondsElapsed = Math.min(this.mSecondsElapsed + pSecondsElapsed, this.mDuration);
        final boolean done = this.mSecondsElapsed >= this.mDuration;
        final float p = done ? 1 : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
        this.onSetValues(pItem, this.mFromA + (this.mToA - this.mFromA) * p, this.mFromB + (this.mToB - this.mFromB) * p);
        if (done) {
            this.mFinished = true;
            // Leaves the list first, so the callback may reset and register this modifier again.
            pItem.unregisterEntityModifier(this);
            this.onModifierFinished(pItem);
        }
    }
}
