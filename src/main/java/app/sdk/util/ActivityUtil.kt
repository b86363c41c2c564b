/*
 * True when the activity is finishing or already destroyed.
 */
package app.sdk.util

import android.app.Activity

object ActivityUtil {
    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
