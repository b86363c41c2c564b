package strings;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the program's hidden-string decoder, which is not part of this source: it decodes
 * nothing and returns the data bytes as UTF-8 text (every call site passes empty arrays, so "").
 */
public final class StringDecoder {
    private StringDecoder() {}

    /**
     * key is never read; data is decoded as UTF-8.
     */
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
