/*
 * Holds a list of items and an integer offset and renders them as text: each item is followed by a
 * space, and the buffer, now ending in '[', goes to ListFormatter with the offset and ']'.
 */
package svg.css;

import util.ListFormatter;

import java.util.ArrayList;

final class ItemList {
    ArrayList items = null;
    int offset = 0;

    private ItemList() {
    }

    // The argument is ignored.
    ItemList(int i) {
        this();
    }

    final void shiftOffset() {
        // Each call raises the offset by 1000, so two calls starting from 0 give 2000.
        this.offset += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        // items starts as null and must be assigned before toString runs, or this loop throws
        // NullPointerException.
        for (Item item : (ArrayList<Item>) this.items) {
            buf.append(item).append(' ');
        }
        return ListFormatter.appendAndBuild(buf.append('['), this.offset, ']');
    }
}
