/*
 * Static table from font-weight keywords and numeric strings to Integer weights, built once when
 * the class loads. lookup returns null for any name that is not stored.
 */
package svg.css;

import java.util.HashMap;

final class FontWeights {
    private static final HashMap weightsByName = new HashMap(13);

    FontWeights() {
    }

    static {
        // The same Integer objects are reused for the numeric keys 400 and 700, so a keyword and
        // its matching number share one value.
        Integer normal = Integer.valueOf(400);
        weightsByName.put("normal", normal);
        Integer bold = Integer.valueOf(700);
        weightsByName.put("bold", bold);
        com.yandex.div.core.s.d(1, weightsByName, "bolder", -1, "lighter", 100, "100", 200, "200");
        weightsByName.put("300", Integer.valueOf(300));
        weightsByName.put("400", normal);
        weightsByName.put("500", Integer.valueOf(500));
        weightsByName.put("600", Integer.valueOf(600));
        weightsByName.put("700", bold);
        weightsByName.put("800", Integer.valueOf(800));
        weightsByName.put("900", Integer.valueOf(900));
    }

    static Integer lookup(String str) {
        // Matching is exact and case-sensitive: lookup("bold") returns 700, while lookup("Bold")
        // returns null.
        return (Integer) weightsByName.get(str);
    }
}
