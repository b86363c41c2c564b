/*
 * Appends the class name of each created activity to the monitor's names list, and the other
 * callbacks do nothing. An activity that is recreated, for example on rotation, is added again, so
 * names can repeat.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Records each page that opens into the monitor. */
class ActivityLifecycleListener(private val monitor: ActivityMonitor) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Writes into the monitor's shared list directly; nothing here trims it or removes
        // entries.
        monitor.names.add(activity.javaClass.name)
    }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
