package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BowColorOpener implements IInputStreamOpener {

    final Object target;
    public final int index;

    public BowColorOpener(Object обстект, int index) {
        this.index = index;
        this.target = обстект;
    }

    @Override
    public InputStream open() throws IOException {
        // The target's type must match the index: MainActivity for 0, PunchingBagScene for any other
        // value. Otherwise the cast throws ClassCastException.
        switch (index) {
            case 0:
                return ((MainActivity)target).getAssets().open("gfx/bow.png");
            default:
                return ((PunchingBagScene)target).activity.getAssets().open("tool_2/color.png");
        }
    }
}
