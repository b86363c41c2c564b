package android.support.v4.media;

/** The app's own helper that BackgroundTask kind 6 hands its argument to. */
public final class ValueSink {
    /**
     * The constructor is private so that only the static consume is ever called.
     */
    private ValueSink() {
    }

    /** What it did with the value is not known (nothing constructs that task), so it does nothing. */
    public static void consume(Object value) {
    }
}
