// Stand-in for AndEngine's FontManager: the set of loaded fonts.
package org.andengine.opengl.font;

import java.util.HashSet;

public class FontManager {
    private final HashSet<Font> mLoadedFonts = new HashSet<>();

    public void loadFont(final Font pFont) {
        this.mLoadedFonts.add(pFont);
    }

    public boolean isFontLoaded(final Font pFont) {
        return this.mLoadedFonts.contains(pFont);
    }
}
