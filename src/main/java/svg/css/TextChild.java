/*
 * Leaf text node holding a string; it reports no text root and prints as TextChild: 'text'.
 */
package svg.css;

import text.Strings;

final class TextChild extends TextContainer implements TextNode {
    String text;

    TextChild(String text2) {
        this.text = text2;
    }

    @Override
    public final TextParent getTextRoot() {
        return null;
    }

    @Override
    public final String toString() {
        return Strings.concat(new StringBuilder("TextChild: '"), this.text, "'");
    }
}
