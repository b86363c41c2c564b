package android.support.v4.media;

/** The app's own shrunk helper that BackgroundTask kind 6 hands its argument to. */
public final class a_2 {
    private a_2() {
    }

    /** What it did with the value is not known (nothing constructs that task), so it does nothing. */
    public static void x(Object value) {
    }
}
