/*
 * Thin wrappers over the platform's picture-in-picture API that build remote actions and params
 * and put an activity into picture-in-picture; init() does nothing.
 */
package guide

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.graphics.drawable.Icon

/**
 * Picture-in-picture calls of the platform (API 26 and later).
 */
object PipHelper {
    fun init() {
    }

    fun createAction(icon: Icon, title: CharSequence, desc: CharSequence, pendingIntent: PendingIntent): RemoteAction =
        RemoteAction(icon, title, desc, pendingIntent)

    /**
     * Returns a new builder on every call, so settings never carry over from one params object to
     * the next.
     */
    fun builder(): PictureInPictureParams.Builder = PictureInPictureParams.Builder()

    fun enterPip(activity: Activity, params: PictureInPictureParams) {
        activity.enterPictureInPictureMode(params)
    }
}
