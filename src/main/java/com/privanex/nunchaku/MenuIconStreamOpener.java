/*
 * Opens one of three image assets from the activity's AssetManager, chosen by the index fixed at
 * construction.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class MenuIconStreamOpener implements IInputStreamOpener {

    final MainActivity activity;
    public final int index;

    public MenuIconStreamOpener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        // 0 gives the whistle, 1 the video-ad icon, and any other value, negative ones included,
        // the spray image.
        switch (index) {
            case 0:
                return activity.getAssets().open("gfx/whistle.png");
            case 1:
                return activity.getAssets().open("gfx/videoad.png");
            default:
                return activity.getAssets().open("gfx/spray.png");
        }
    }
}
