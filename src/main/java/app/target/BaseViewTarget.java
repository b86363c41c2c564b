package app.target;

/**
 * onDestroy is final here, so subclasses cannot add teardown on destroy.
 */
public abstract class BaseViewTarget implements ImageTarget {

    /** Do nothing. */
    @Override
    public final void onDestroy() {
        // Do nothing.
    }
}
