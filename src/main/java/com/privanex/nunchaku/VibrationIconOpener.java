/*
 * Opens an image asset from the activity for AndEngine, picking one of two files by the index set
 * at construction.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VibrationIconOpener implements IInputStreamOpener {

    final MainActivity activity;
    public final int index;

    public VibrationIconOpener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        // Only index 0 opens vibration.png; every other value falls to magicwand.png.
        switch (index) {
            case 0:
                return activity.getAssets().open("gfx/vibration.png");
            default:
                return activity.getAssets().open("gfx/magicwand.png");
        }
    }
}
