/*
 * Opens one of three images for the engine, choosing the asset by mode: share.png or insta.png
 * from a MainActivity's assets, or tool_1/link2.png through a NunchakuScene's activity.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Modes 0 and 1 need a MainActivity target. Every other mode needs a NunchakuScene, otherwise the cast
 * throws ClassCastException.
 */
final class ShareImageOpener implements IInputStreamOpener {
    public final int mode;
    final Object target;

    public ShareImageOpener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final InputStream open() throws IOException {
        // Example: mode 1 opens gfx/insta.png, while mode 5 falls to the default branch and opens
        // tool_1/link2.png.
        switch (this.mode) {
            case 0:
                return ((MainActivity) target).getAssets().open("gfx/share.png");
            case 1:
                return ((MainActivity) target).getAssets().open("gfx/insta.png");
            default:
                return ((NunchakuScene) target).activity.getAssets().open("tool_1/link2.png");
        }
    }
}
