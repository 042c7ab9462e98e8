/*
 * Pairs an Align value with an int meet-or-slice code. NONE and XMID_YMID are shared presets,
 * equality compares both fields, and toString names the code through Strings.meetOrSliceName.
 */
package svg.css;

import text.Strings;

public final class PreserveAspectRatio {
    public static final PreserveAspectRatio NONE = new PreserveAspectRatio(Align.none, 0);
    public static final PreserveAspectRatio XMID_YMID = new PreserveAspectRatio(Align.xMidYMid, 1);
    private Align align;
    private int meetOrSlice;

    PreserveAspectRatio(Align align2, int meetOrSlice2) {
        this.align = align2;
        this.meetOrSlice = meetOrSlice2;
    }

    public final Align getAlign() {
        return this.align;
    }

    public final int getMeetOrSlice() {
        return this.meetOrSlice;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (obj2 == null) {
            return false;
        }
        // Uses an exact class check rather than instanceof, so only a PreserveAspectRatio with the
        // same align reference and the same code counts as equal.
        if (PreserveAspectRatio.class != obj2.getClass()) {
            return false;
        }
        PreserveAspectRatio other = (PreserveAspectRatio) obj2;
        if (this.align == other.align && this.meetOrSlice == other.meetOrSlice) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append(this.align).append(" ");
        int i = this.meetOrSlice;
        // For NONE this prints the align, a space, and whatever Strings.meetOrSliceName returns
        // for 0.
        return append.append(Strings.meetOrSliceName(i)).toString();
    }
}
