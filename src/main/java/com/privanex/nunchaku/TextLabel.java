/*
 * A Text entity that remembers the point it was built at and realigns itself around that point
 * whenever setAlignedText or one of its aliases sets new text.
 */
package com.privanex.nunchaku;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;

/**
 * Text placed against an anchor: align 0 puts its left edge on anchorX, 1 its centre and 2 its
 * right edge; its top sits on anchorY.
 */
public class TextLabel extends Text {
    float anchorX;
    float anchorY;
    int alignment;

    /**
     * The construction point becomes the anchor. The text is not aligned until setAlignedText is
     * called.
     */
    public TextLabel(final MainActivity activity, final float x, final float y, final String text, final Font font) {
        super(x, y, font, text, activity.getVertexBufferObjectManager());
        this.anchorX = x;
        this.anchorY = y;
    }

    /**
     * Sets the text, then places the label by its scaled size, which scales about its middle.
     */
    public void setAlignedText(final int align, final String text) {
        super.setText(text);
        this.alignment = align;
        this.setScaleCenter(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
        // Unscaled, x = anchorX + (1 - align) * w / 2 - w / 2. With w = 60 and anchorX = 240,
        // align 0 gives 240, align 1 gives 210 and align 2 gives 180. The y term is 0 unscaled. At
        // scale 2 with height 20, y = anchorY + 10, and growing about the centre moves the top
        // back up to anchorY.
        this.setPosition(this.anchorX + (1 - align) * this.getWidthScaled() / 2.0f - this.getWidth() / 2.0f,
                this.anchorY + (this.getHeightScaled() - this.getHeight()) / 2.0f);
    }

    /**
     * setText, setLabel and setLineText all forward to setAlignedText. The inherited one-argument
     * setText changes the text without realigning it.
     */
    public void setText(final int align, final String text) {
        this.setAlignedText(align, text);
    }

    public void setLabel(final int align, final String text) {
        this.setAlignedText(align, text);
    }

    public void setLineText(final int align, final String text) {
        this.setAlignedText(align, text);
    }
}
