/*
 * Supplies the hammer image to the engine by opening gfx/hammer.png from MainActivity's asset
 * manager each time a stream is requested.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HammerImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    HammerImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/hammer.png");
    }
}
