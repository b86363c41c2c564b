/*
 * Static helpers shared by the package: debug logging gated on AppContextProvider.debugLogging,
 * and turning blank strings into null.
 */
package app.core2;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class CoreUtils {

    public static final Lazy lazyLogger = LazyKt.lazy(utils.CommonUtilsLogProvider.INSTANCE);

    public static final void debugLog(String msg) {
        if (AppContextProvider.debugLogging) {
            // Each message is prefixed with the calling thread's name, e.g. "[main] isForeground =
            // true".
            Log.d("__debug_track", "[" + Thread.currentThread().getName() + "] " + msg);
        }
    }

    public static final String nullIfBlank(String str) {
        // Strings that hold only whitespace, such as "  ", map to null too, not just empty ones.
        return str == null || StringsKt.isBlank(str) ? null : str;
    }
}
