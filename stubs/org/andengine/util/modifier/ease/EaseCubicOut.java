// Stand-in for AndEngine's EaseCubicOut: the cubic ease-out curve (p-1)^3 + 1.
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {
    private static final EaseCubicOut INSTANCE = new EaseCubicOut();

    private EaseCubicOut() {
    }

    public static EaseCubicOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        final float p = pSecondsElapsed / pDuration - 1;
        return p * p * p + 1;
    }
}
