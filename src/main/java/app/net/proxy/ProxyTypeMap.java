package app.net.proxy;

import java.net.Proxy;

/**
 * Maps each Proxy.Type ordinal to its switch case index.
 */
public abstract class ProxyTypeMap {
    public static final int[] CASE_INDEX_BY_ORDINAL;

    static {
        int[] map = new int[Proxy.Type.values().length];
        map[Proxy.Type.DIRECT.ordinal()] = 1;
        map[Proxy.Type.HTTP.ordinal()] = 2;
        CASE_INDEX_BY_ORDINAL = map;
    }
}
