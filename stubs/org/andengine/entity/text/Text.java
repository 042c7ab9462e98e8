// Stand-in for AndEngine's Text: a rectangular shape showing a string in a font. Nothing is drawn;
// the size comes from the font's metrics and follows every setText. The length is not capped.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
    private final Font mFont;
    private CharSequence mText;

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, Text.measure(pFont, pText)[0], Text.measure(pFont, pText)[1]);
        this.mFont = pFont;
        this.mText = pText;
    }

    public CharSequence getText() {
        return this.mText;
    }

    public void setText(final CharSequence pText) {
        this.mText = pText;
        final float[] size = Text.measure(this.mFont, pText);
        this.setSize(size[0], size[1]);
    }

    /** Width of the longest line and height of all lines ('\n' breaks a line). */
    private static float[] measure(final Font pFont, final CharSequence pText) {
        int lines = 1, longest = 0, run = 0;
        for (int i = 0; i < pText.length(); i++) {
            if (pText.charAt(i) == '\n') {
                lines++;
                run = 0;
            } else {
                longest = Math.max(longest, ++run);
            }
        }
        return new float[] {longest * pFont.getAdvance(), lines * pFont.getLineHeight()};
    }
}
