/*
 * Loading screen that adds a Spinner above the bar at z-index 20. The Spinner is built from the
 * activity's font and progress texture, this scene and an AdCallbackListener. The scene also runs
 * a shorter bar animation.
 */
package com.privanex.nunchaku;

import ui.Spinner;

//Nunchaku game
public final class SpinnerScene extends LoadingScreen {

    //Class members
    Spinner spinner;
    final MainActivity activity;

    //Constructor
    public SpinnerScene(MainActivity activity)
    {
        super(activity);
        this.activity = activity;

        spinner = new Spinner(
                this.activity.activityInstance, this.activity.largeFont,
                this.activity.progressTextureRegion, this,
                new AdCallbackListener(this));

        attachChild(spinner);
        spinner.setZIndex(20);
        sortChildren();
    }

    //Class functions
    @Override
    public final void animateProgress()
    {
        progressBar.unregisterEntityModifier(barScaleModifier);
        // Starts at 7/9 width over 2.8 s, which is the same shrink rate as the base class's full
        // width over 3.6 s, since 3.6 × 7/9 = 2.8.
        barScaleModifier.reset(2.8f, 7f/9, 0, 1, 1);
        progressBar.registerEntityModifier(barScaleModifier);
    }

    public final boolean isSpinnerActive()
    {
        return spinner.isActive();
    }
}
