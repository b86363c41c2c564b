package app.ads;

import android.content.ComponentCallbacks;

import app.constants.StateListener;

public final class ConfigChangeListener implements StateListener {
    public final int requestCode;
    public final ComponentCallbacks callbacks;

    public ConfigChangeListener(ComponentCallbacks callbacks, int requestCode) {
        this.requestCode = requestCode;
        this.callbacks = callbacks;
    }
}
