/*
 * Application-wide lifecycle hook with two behaviors chosen by mode. Mode 0 only mirrors resume
 * and pause into a global paused flag. Other modes, on each resume, apply FLAG_SECURE from a
 * stored preference, record the activity as current, and compare the Level annotations of the
 * previous and new activity. Returning from level 2 to level 1 bumps a counter that can reset the
 * home ad helper's handler.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.AdLauncher
import app.activity.AppState
import app.activity.Level
import prefs.PrefsHelper
import app.state.PauseFlagHolder
import utils.AppConfigStore
import com.bumptech.glide.SdkHolder

// mode 为 0 时只记录暂停状态；其他值时跟踪当前 Activity，并在返回一级页面时处理广告
class ActivityLifecycleListener(val mode: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            if (mode == 0) {
                PauseFlagHolder.isPaused = false
                return
            }

            // FLAG_SECURE blocks screenshots and screen recording of this window; it is re-checked
            // on every resume, so a changed preference applies to the next screen resumed.
            val windowEncrypted = PrefsHelper.get("asdbfq").getBoolean("dev_close", false)
            if (windowEncrypted) {
                activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
            }

            val lastActivity = AppState.currentActivity
            AppState.currentActivity = activity

            // Activities without a Level annotation count as -1, so they never match the 2-to-1
            // transition.
            val currentLevel = (activity.javaClass.getAnnotation(Level::class.java)?.level ?: -1)
            val lastLevel = (lastActivity?.javaClass?.getAnnotation(Level::class.java)?.level ?: -1)

            // Example: two returns from level 2 to level 1 take homeReturnCount from 0 to 2, and
            // the second reaches the helper; nothing here resets the count, so each later return
            // does too.
            when {
                // 从二级 Activity 返回一级 Activity
                lastLevel == 2 && currentLevel == 1 -> {
                    // 计数：每一次返回一级Activity即计数+1，计数不少于2时，触发广告
                    AppState.homeReturnCount++
                    if (AppState.homeReturnCount >= 2) {
                        // This throws when SdkHolder.adHomeHelper is null, even if no interstitial would be
                        // allowed.
                        SdkHolder.adHomeHelper ?: throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
                        AdLauncher.instance.apply {
                            if (AppConfigStore.isCanShowInterAd()) {
                                val adSdk = SdkHolder.adHomeHelper ?: throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
                                adSdk.resetHandler()
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            throw t
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (mode == 0) {
            PauseFlagHolder.isPaused = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is still the current one, so destroying an
        // older activity keeps the newer reference.
        if (mode != 0 && AppState.currentActivity == activity) {
            AppState.currentActivity = null
        }
    }
}
