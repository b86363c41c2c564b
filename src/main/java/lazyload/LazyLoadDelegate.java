package lazyload;

import androidx.fragment.app.Fragment;

/** Tracks whether a fragment is visible to the user and tells it when that changes. */
public final class LazyLoadDelegate {
    public final Fragment fragment;
    public boolean ready;
    private boolean visible;

    public LazyLoadDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Marks the fragment visible or not; a change is passed on to it when notify is set. */
    public void setVisible(boolean visible, boolean notify) {
        // ready turns true on the first call, even one that changes nothing.
        ready = true;
        // visible starts false, so an initial setVisible(false) notifies nothing, and repeated
        // values never notify.
        if (this.visible == visible) return;
        this.visible = visible;
        if (notify && fragment instanceof LazyLoadHost) ((LazyLoadHost) fragment).onVisibilityChanged(visible);
    }
}
