package app.lifecycle

import android.app.Application

/** Pages seen since startTime, for the "apk" channels. */
class ActivityMonitor(val app: Application) {
    var startTime: Long = 0
    /**
     * Keeps insertion order and allows duplicates.
     */
    val names = mutableListOf<String>()
}
