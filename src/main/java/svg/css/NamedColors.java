/*
 * Static lookup table from color keyword strings to int color values, filled once by the static
 * initializer when the class is first used. lookup returns the stored Integer, or null for an
 * unknown name. Spelling variants and synonyms share one boxed Integer object, such as gray and
 * grey or aqua and cyan.
 */
package svg.css;

import java.util.HashMap;

final class NamedColors {
    /**
     * 47 is only a starting capacity; the HashMap grows by rehashing as the initializer adds far
     * more entries than that.
     */
    private static final HashMap colorsByName = new HashMap(47);

    NamedColors() {
    }

    static {
        // Int literals are autoboxed as they are stored. Class initialization finishes before any
        // lookup can read the map, and the map is private and filled only here, so readers see it
        // complete without locking.
        colorsByName.put("aliceblue", -984833);
        colorsByName.put("antiquewhite", -332841);
        // The boxed value is kept in a local so that aqua and, further down, cyan map to the very
        // same Integer object.
        Integer valueOf = Integer.valueOf(-16711681);
        colorsByName.put("aqua", valueOf);
        com.yandex.div.core.s.d(-8388652, colorsByName, "aquamarine", -983041, "azure", -657956, "beige", -6972,
                "bisque");
        com.yandex.div.core.s.d(-16777216, colorsByName, "black", -5171, "blanchedalmond", -16776961, "blue",
                -7722014, "blueviolet");
        com.yandex.div.core.s.d(-5952982, colorsByName, "brown", -2180985, "burlywood", -10510688, "cadetblue",
                -8388864, "chartreuse");
        com.yandex.div.core.s.d(-2987746, colorsByName, "chocolate", -32944, "coral", -10185235, "cornflowerblue",
                -1828, "cornsilk");
        colorsByName.put("crimson", -2354116);
        colorsByName.put("cyan", valueOf);
        colorsByName.put("darkblue", -16777077);
        colorsByName.put("darkcyan", -16741493);
        colorsByName.put("darkgoldenrod", -4684277);
        // Shared by darkgray and darkgrey, the two accepted spellings.
        Integer valueOf2 = Integer.valueOf(-5658199);
        colorsByName.put("darkgray", valueOf2);
        colorsByName.put("darkgreen", -16751616);
        colorsByName.put("darkgrey", valueOf2);
        colorsByName.put("darkkhaki", -4343957);
        com.yandex.div.core.s.d(-7667573, colorsByName, "darkmagenta", -11179217, "darkolivegreen", -29696,
                "darkorange", -6737204, "darkorchid");
        com.yandex.div.core.s.d(-7667712, colorsByName, "darkred", -1468806, "darksalmon", -7357297, "darkseagreen",
                -12042869, "darkslateblue");
        // darkslategray and darkslategrey share this object.
        Integer valueOf3 = Integer.valueOf(-13676721);
        colorsByName.put("darkslategray", valueOf3);
        colorsByName.put("darkslategrey", valueOf3);
        colorsByName.put("darkturquoise", -16724271);
        colorsByName.put("darkviolet", -7077677);
        colorsByName.put("deeppink", -60269);
        colorsByName.put("deepskyblue", -16728065);
        // dimgray and dimgrey share this object.
        Integer valueOf4 = Integer.valueOf(-9868951);
        colorsByName.put("dimgray", valueOf4);
        colorsByName.put("dimgrey", valueOf4);
        com.yandex.div.core.s.d(-14774017, colorsByName, "dodgerblue", -5103070, "firebrick", -1296, "floralwhite",
                -14513374, "forestgreen");
        // fuchsia and, later, magenta share this value.
        Integer valueOf5 = Integer.valueOf(-65281);
        colorsByName.put("fuchsia", valueOf5);
        colorsByName.put("gainsboro", -2302756);
        colorsByName.put("ghostwhite", -460545);
        colorsByName.put("gold", -10496);
        colorsByName.put("goldenrod", -2448096);
        // gray and grey share this object.
        Integer valueOf6 = Integer.valueOf(-8355712);
        colorsByName.put("gray", valueOf6);
        colorsByName.put("green", -16744448);
        colorsByName.put("greenyellow", -5374161);
        colorsByName.put("grey", valueOf6);
        com.yandex.div.core.s.d(-983056, colorsByName, "honeydew", -38476, "hotpink", -3318692, "indianred",
                -11861886, "indigo");
        com.yandex.div.core.s.d(-16, colorsByName, "ivory", -989556, "khaki", -1644806, "lavender", -3851,
                "lavenderblush");
        com.yandex.div.core.s.d(-8586240, colorsByName, "lawngreen", -1331, "lemonchiffon", -5383962, "lightblue",
                -1015680, "lightcoral");
        colorsByName.put("lightcyan", -2031617);
        colorsByName.put("lightgoldenrodyellow", -329006);
        // lightgray and lightgrey share this object.
        Integer valueOf7 = Integer.valueOf(-2894893);
        colorsByName.put("lightgray", valueOf7);
        colorsByName.put("lightgreen", -7278960);
        colorsByName.put("lightgrey", valueOf7);
        colorsByName.put("lightpink", -18751);
        colorsByName.put("lightsalmon", -24454);
        colorsByName.put("lightseagreen", -14634326);
        colorsByName.put("lightskyblue", -7876870);
        // lightslategray and lightslategrey share this object.
        Integer valueOf8 = Integer.valueOf(-8943463);
        colorsByName.put("lightslategray", valueOf8);
        colorsByName.put("lightslategrey", valueOf8);
        colorsByName.put("lightsteelblue", -5192482);
        colorsByName.put("lightyellow", -32);
        colorsByName.put("lime", -16711936);
        colorsByName.put("limegreen", -13447886);
        colorsByName.put("linen", -331546);
        colorsByName.put("magenta", valueOf5);
        colorsByName.put("maroon", -8388608);
        colorsByName.put("mediumaquamarine", -10039894);
        com.yandex.div.core.s.d(-16777011, colorsByName, "mediumblue", -4565549, "mediumorchid", -7114533,
                "mediumpurple", -12799119, "mediumseagreen");
        com.yandex.div.core.s.d(-8689426, colorsByName, "mediumslateblue", -16713062, "mediumspringgreen", -12004916,
                "mediumturquoise", -3730043, "mediumvioletred");
        com.yandex.div.core.s.d(-15132304, colorsByName, "midnightblue", -655366, "mintcream", -6943, "mistyrose",
                -6987, "moccasin");
        com.yandex.div.core.s.d(-8531, colorsByName, "navajowhite", -16777088, "navy", -133658, "oldlace", -8355840,
                "olive");
        com.yandex.div.core.s.d(-9728477, colorsByName, "olivedrab", -23296, "orange", -47872, "orangered", -2461482,
                "orchid");
        com.yandex.div.core.s.d(-1120086, colorsByName, "palegoldenrod", -6751336, "palegreen", -5247250,
                "paleturquoise", -2396013, "palevioletred");
        com.yandex.div.core.s.d(-4139, colorsByName, "papayawhip", -9543, "peachpuff", -3308225, "peru", -16181,
                "pink");
        com.yandex.div.core.s.d(-2252579, colorsByName, "plum", -5185306, "powderblue", -8388480, "purple", -10079335,
                "rebeccapurple");
        com.yandex.div.core.s.d(-65536, colorsByName, "red", -4419697, "rosybrown", -12490271, "royalblue", -7650029,
                "saddlebrown");
        com.yandex.div.core.s.d(-360334, colorsByName, "salmon", -744352, "sandybrown", -13726889, "seagreen", -2578,
                "seashell");
        com.yandex.div.core.s.d(-6270419, colorsByName, "sienna", -4144960, "silver", -7876885, "skyblue", -9807155,
                "slateblue");
        // slategray and slategrey share this object.
        Integer valueOf9 = Integer.valueOf(-9404272);
        colorsByName.put("slategray", valueOf9);
        colorsByName.put("slategrey", valueOf9);
        colorsByName.put("snow", -1286);
        colorsByName.put("springgreen", -16711809);
        com.yandex.div.core.s.d(-12156236, colorsByName, "steelblue", -2968436, "tan", -16744320, "teal", -2572328,
                "thistle");
        com.yandex.div.core.s.d(-40121, colorsByName, "tomato", -12525360, "turquoise", -1146130, "violet", -663885,
                "wheat");
        com.yandex.div.core.s.d(-1, colorsByName, "white", -657931, "whitesmoke", -256, "yellow", -6632142,
                "yellowgreen");
        // transparent is stored as an autoboxed 0.
        colorsByName.put("transparent", 0);
    }

    static Integer lookup(String str) {
        // Matching is exact and case-sensitive: lookup("Red") and lookup(" red") both return null,
        // so callers must lower-case and trim names first. A caller that unboxes a null result
        // throws NullPointerException.
        return (Integer) colorsByName.get(str);
    }
}
