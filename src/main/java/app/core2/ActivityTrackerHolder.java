/*
 * Holds one static AppLifecycleTracker shared by all callers, created when this class loads.
 */
package app.core2;

public abstract class ActivityTrackerHolder {

    public static final AppLifecycleTracker activityTracker = new AppLifecycleTracker(0);

}
