/*
 * Numeric SVG length with a unit code, converted to pixels against an SvgDocument. Unit 9 is the
 * code StringScanner.parseUnit returns for '%'; such percentages resolve against a given reference
 * or against the viewport width, height or normalized diagonal. Other units go through toPixels,
 * or through toPixelsWithDpi for a caller-chosen dpi. When there is no viewport, percentages come
 * back unscaled, and the one-argument constructor uses unit 1.
 */
package svg.css;

import com.yandex.mobile.ads.impl.X6;

final class Length implements Cloneable {
    int unit;
    float value;

    Length(float value) {
        this.value = value;
        this.unit = 1;
    }

    Length(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    final float toPixelsRelative(SvgDocument document, float relativeValue) {
        if (unit == 9) {
            // For example, 50 percent of a reference of 200 gives 50 * 200 / 100 = 100.
            return (value * relativeValue) / 100.0F;
        }
        return toPixels(document);
    }

    final float toPixelsDiagonal(SvgDocument document) {
        if (unit == 9) {
            ViewBox vb = document.getViewPort();
            if (vb == null) {
                return value;
            }
            float w = vb.width;
            float h = vb.height;
            // Equal sides skip the square root because the normalized diagonal then equals the
            // side length.
            if (w == h) {
                return (value * w) / 100.0F;
            }
            // Percentage of the viewport diagonal normalized by sqrt(2)
            float diagonal = (float) (Math.sqrt(h * h + w * w) / 1.414213562373095);
            // For a 300 by 400 viewport the diagonal is 500 / 1.414, about 353.6, so 10 percent
            // gives about 35.4.
            return (value * diagonal) / 100.0F;
        }
        return toPixels(document);
    }

    final float toPixels(SvgDocument document) {
        // Cases match the index computed from the unit code, not the code itself; any index not
        // listed returns the value unchanged.
        switch (androidx.fragment.app.k0_2.b(unit)) {
            case 0:
                return value;
            case 1:
                // These two cases scale by sizes read from the document at call time, so the
                // result depends on the document's current state.
                return value * document.getEmSize();
            case 2:
                return value * document.getExSize();
            // Absolute units are converted at a fixed 96 dpi
            case 3:
                return value * 96.0f;
            case 4:
                // For example, 2.54 in this case gives 2.54 * 96 / 2.54 = 96 pixels.
                return (value * 96.0f) / 2.54f;
            case 5:
                return (value * 96.0f) / 25.4f;
            case 6:
                return (value * 96.0f) / 72.0f;
            case 7:
                return (value * 96.0f) / 6.0f;
            case 8:
                ViewBox vb = document.getViewPort();
                // Without a viewport the value is returned unscaled instead of failing.
                if (vb == null) {
                    return value;
                }
                // For example, 25 with a viewport width of 400 gives 100.
                return (value * vb.width) / 100.0f;
            default:
                return value;
        }
    }

    final float toPixelsOfHeight(SvgDocument document) {
        if (unit == 9) {
            ViewBox vb = document.getViewPort();
            if (vb == null) {
                return value;
            }
            // For example, 10 with a viewport height of 300 gives 30.
            return (value * vb.height) / 100.0f;
        }
        return toPixels(document);
    }

    final float toPixelsWithDpi(float dpi) {
        // Uses the same case indices as toPixels but scales by the given dpi instead of 96.
        // Indices 1, 2 and 8, which need the document in toPixels, return the raw value here.
        int b = androidx.fragment.app.k0_2.b(unit);
        if (b != 0) {
            if (b != 3) {
                if (b != 4) {
                    if (b != 5) {
                        if (b != 6) {
                            if (b != 7) {
                                return value;
                            }
                            return (value * dpi) / 6.0f;
                        }
                        return (value * dpi) / 72.0f;
                    }
                    return (value * dpi) / 25.4f;
                }
                return (value * dpi) / 2.54f;
            }
            return value * dpi;
        }
        return value;
    }

    final boolean isZero() {
        // The comparison is exact: negative zero also counts as zero, while NaN does not.
        return value == 0.0f;
    }

    final boolean isNegative() {
        // NaN and negative zero both give false.
        return value < 0.0f;
    }

    @Override
    public final String toString() {
        return String.valueOf(value) + X6.b(unit);
    }
}
