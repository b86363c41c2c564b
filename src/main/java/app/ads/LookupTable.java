/*
 * Holds a static string-to-string map built once when the class loads, alongside a singleton
 * instance. Every key and most values come from StringDecoder.decode, and the map is built only
 * after the instance is set.
 */
package app.ads;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import strings.StringDecoder;

public final class LookupTable {

    public static final LookupTable instance;
    /**
     * Raw type, so reads come back as Object and need a cast to String; the one map is shared by
     * every caller.
     */
    public static final Map table;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance = new LookupTable();
        // mapOf keeps pairs in the order given, and if two decoded keys come out equal the later
        // pair replaces the earlier one, so the map can hold fewer than the eleven pairs listed.
        table = MapsKt.mapOf(
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }
}
