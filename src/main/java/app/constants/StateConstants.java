/*
 * Holds one shared AppLifecycleTracker, built with argument 1 when this class loads.
 */
package app.constants;

import app.core2.AppLifecycleTracker;

public abstract class StateConstants {
    public static final AppLifecycleTracker foregroundTracker = new AppLifecycleTracker(1);
}
