/*
 * Stores a ComponentCallbacks and a kind number as a StateListener, with no behaviour of its own.
 */
package app.ads;

import android.content.ComponentCallbacks;

import app.constants.StateListener;

public final class ForegroundListener implements StateListener {
    public final int kind;
    public final ComponentCallbacks callbacks;

    public ForegroundListener(ComponentCallbacks callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }
}
