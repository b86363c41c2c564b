package app.core2;

/** Told when the app moves between foreground and background. */
public interface ForegroundCallback {
    /**
     * isForeground is true on entering the foreground and false on leaving it.
     */
    void onForegroundChanged(boolean isForeground);
}
