package lazyload;

/** A fragment told when it becomes visible to the user or stops being visible. */
public interface LazyLoadHost {
    /**
     * LazyLoadDelegate calls this only when the value actually changes.
     */
    void onVisibilityChanged(boolean visible);
}
