/*
 * Follows activity lifecycle callbacks to keep an ordered stack of live activities and to tell
 * when the whole app goes to the background or comes back. A start count goes up on each start and
 * down on each stop. Stops and starts caused by configuration changes go to a separate counter, so
 * a rotation is not seen as leaving the app. When the count reaches zero or comes back on a
 * resume, the registered listeners are told. Type 0 casts every listener to AppForegroundListener,
 * pings and reports the main page. Other types cast every listener to ForegroundListener and act
 * on its kind.
 */
package app.core2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import api.ReportSender
import app.ads.AdLauncher
import app.ads.ForegroundListener
import app.analytics.TrackEventParam
import app.core.BaseApplication
import strings.StringDecoder
import app.overlay.guide.OverlayGuideFragment
import app.sdk.util.ActivityUtil
import com.sytero.player.MyfdjMain
import com.sytero.player.Welcow2AdActivity
import kotlinx.coroutines.launch
import utils.AppConfigStore
import java.util.LinkedList

class AppLifecycleTracker(@JvmField val type: Int) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var startedCount = 0
    @JvmField
    var configChangeCount = 0
    @JvmField
    val activityStack = LinkedList<Activity>()
    // callbacks notified when the app moves between foreground and background
    @JvmField
    val listeners = ArrayList<Any>()
    /**
     * Only type 1 starts out in the foreground, so for it the first resume sends no foreground
     * event. Every other type treats the first resume as coming back to the foreground.
     */
    @JvmField
    var inBackground: Boolean = when (type) {
        1 -> false
        else -> true
    }

    /**
     * Returns the most recently pushed activity. It throws NoSuchElementException when the stack
     * is empty.
     */
    fun topActivity(): Activity {
        return when (type) {
            0 -> activityStack.last
            else -> activityStack.last
        }
    }

    /**
     * Returns null instead of throwing when the stack is empty.
     */
    fun getCurrentActivity(): Activity? = activityStack.peekLast()

    fun dispatchForeground(foreground: Boolean) {
        when (type) {
            0 -> {
                for (listener in listeners) {
                    (listener as AppForegroundListener).onForegroundChanged(foreground)
                }
            }
            else -> {
                listeners.forEach { listener ->
                    listener as ForegroundListener

                    // Kind 0 may open the ad screen, kind 1 shows the overlay guide, and any other
                    // kind starts SDK setup. Kinds 0, 1 and the rest act only when coming to the
                    // foreground.
                    when (listener.kind) {
                        0 -> {
                            if (foreground && AppConfigStore.isAdEnabled()) {
                                AdLauncher.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                // at most one ad launch per minute
                                if (System.currentTimeMillis() - MyfdjMain.lastAdTime >= 60000L) {
                                    AdLauncher.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    val main: Activity? = listener.callbacks as MyfdjMain?
                                    if (main != null && main !is Welcow2AdActivity) {
                                        if (!ActivityUtil.isFinishingOrDestroyed(main)) {
                                            val now = System.currentTimeMillis()
                                            val elapsed = now - Welcow2AdActivity.lastLaunchTime
                                            // ignore repeated launches within a second
                                            if (0L > elapsed || elapsed >= 1001L) {
                                                Welcow2AdActivity.lastLaunchTime = now
                                                main.startActivity(Intent(main, Welcow2AdActivity::class.java))
                                                // Passing 0, 0 turns off the switch animation into
                                                // the ad screen.
                                                main.overridePendingTransition(0, 0)
                                            }
                                        }
                                    }
                                    MyfdjMain.lastAdTime = System.currentTimeMillis()
                                }
                            }
                        }
                        1 -> {
                            if (foreground) {
                                // The flag is cleared first so showOverlayGuide does not treat the
                                // guide as already showing.
                                OverlayGuideFragment.guideShowing = false
                                (listener.callbacks as OverlayGuideFragment).showOverlayGuide()
                            }
                        }
                        else -> {
                            if (foreground) {
                                (listener.callbacks as BaseApplication).initSdks()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The stack keeps each activity once: a new activity goes on the end, one already present is
     * moved to the end, and one already last stays where it is. Both types behave the same.
     */
    fun pushActivity(activity: Activity) {
        when (type) {
            0 -> {
                if (activity !in activityStack) {
                    activityStack.addLast(activity)
                } else if (activityStack.last != activity) {
                    activityStack.remove(activity)
                    activityStack.addLast(activity)
                }
            }
            else -> {
                if (activity !in activityStack) {
                    activityStack.addLast(activity)
                } else if (activityStack.last != activity) {
                    activityStack.remove(activity)
                    activityStack.addLast(activity)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (type) {
            0 -> pushActivity(activity)
            else -> {
                activity.localClassName
                pushActivity(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (type) {
            0 -> {
                pushActivity(activity)
                if (inBackground) {
                    inBackground = false
                    dispatchForeground(true)
                }
                // For each listener a ping is launched on every resume. The main page is reported
                // only when the resumed activity's class matches that listener's activityClass,
                // and only after more than 60000 ms, so a gap of exactly one minute is not enough.
                for (foregroundListener in listeners) {
                    foregroundListener as AppForegroundListener
                    Pinger.scope.launch {
                        Pinger.ping()
                    }
                    if (activity.javaClass == foregroundListener.activityClass) {
                        val now = System.currentTimeMillis()

                        // report the main page at most once a minute
                        if ((now - Pinger.lastMainPageReportTime) > 60*1000) {
                            Pinger.lastMainPageReportTime = now

                            ReportSender.reportAsync(TrackEventParam("page", "show", "main", null, TrackEventParam.OptExtra(System.currentTimeMillis())))
                        }
                    }
                }
            }
            else -> {
                activity.localClassName
                pushActivity(activity)
                if (inBackground) {
                    inBackground = false
                    dispatchForeground(true)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (type) {
            0 -> {
            }
            else -> {
                activity.localClassName
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (type) {
            0 -> {
                // While in the background, a start does not reorder the stack; the resume that
                // follows pushes the activity.
                if (!inBackground) pushActivity(activity)

                // A negative value means a configuration-change stop is waiting for its restart.
                // Example: with one activity and startedCount 1, a rotation stop makes
                // configChangeCount -1, and this start brings it back to 0 while startedCount
                // stays 1.
                if (configChangeCount < 0) {
                    configChangeCount++
                } else {
                    startedCount++
                }
            }
            else -> {
                activity.localClassName
                if (!inBackground) pushActivity(activity)

                if (configChangeCount < 0) {
                    configChangeCount++
                } else {
                    startedCount++
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (type) {
            0 -> {
                if (activity.isChangingConfigurations) {
                    configChangeCount--
                } else {
                    // Each real stop lowers the count. When it reaches zero or below, the app is
                    // marked as in the background and listeners get false, even if it was already
                    // in the background.
                    startedCount--
                    if (startedCount <= 0) {
                        inBackground = true
                        dispatchForeground(false)
                    }
                }
            }
            else -> {
                activity.localClassName
                if (activity.isChangingConfigurations) {
                    configChangeCount--
                } else {
                    startedCount--
                    if (startedCount <= 0) {
                        inBackground = true
                        dispatchForeground(false)
                    }
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        when (type) {
            0 -> {
                // Removing the activity here keeps destroyed activities out of topActivity and
                // getCurrentActivity. Removing one that is not present does nothing.
                activityStack.remove(activity)
            }
            else -> {
                activity.localClassName
                activityStack.remove(activity)
            }
        }
    }
}
