// Stand-in for AndEngine's Font: a typeface at a size with fixed, deterministic metrics (every
// character advances 0.6 x size; a line is 1.2 x size high). No glyphs are rendered, and
// android.graphics.Paint is not used, since its measurements are not real under Robolectric.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
    private static final float ADVANCE_PER_SIZE = 0.6f;
    private static final float LINE_HEIGHT_PER_SIZE = 1.2f;

    private final float mSize;

    /**
     * The manager and typeface are ignored and only the size is kept, unlike AndEngine's Font,
     * which uses them to load and draw glyphs.
     */
    public Font(final FontManager pFontManager, final Typeface pTypeface, final float pSize) {
        this.mSize = pSize;
    }

    /** Nothing to upload. */
    public void load() {
    }

    /** Horizontal advance of any one character. */
    public float getAdvance() {
        return ADVANCE_PER_SIZE * this.mSize;
    }

    public float getLineHeight() {
        return LINE_HEIGHT_PER_SIZE * this.mSize;
    }
}
