/*
 * Opens the airhorn image from the activity's assets each time open is called, for AndEngine code
 * that reads images through IInputStreamOpener.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AirhornIconOpener implements IInputStreamOpener {

    final MainActivity activity;

    AirhornIconOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/airhorn.png");
    }
}
