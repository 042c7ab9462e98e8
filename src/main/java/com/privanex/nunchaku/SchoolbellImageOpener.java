/*
 * An AndEngine input-stream opener that returns one of two image assets, a gfx image for mode 0
 * and a tool_1 image otherwise, read through the target's asset manager.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Mode 0 needs a MainActivity target. Any other mode needs a NunchakuScene, otherwise the cast throws
 * ClassCastException.
 */
final class SchoolbellImageOpener implements IInputStreamOpener {
    public final int mode;
    final Object target;

    public SchoolbellImageOpener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final InputStream open() throws IOException {
        switch (this.mode) {
            case 0:
                return ((MainActivity) target).getAssets().open("gfx/schoolbell.png");
            default:
                // The stream is read through the scene's activity field, so that field must be set
                // before open is called. A missing asset raises IOException to the caller.
                return ((NunchakuScene) target).activity.getAssets().open("tool_1/link1.png");
        }
    }
}
