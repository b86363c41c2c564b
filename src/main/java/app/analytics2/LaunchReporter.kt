/*
 * Sends one launch_app event with version 2 and no extra data on the first report call, and does
 * nothing on every later call.
 */
package app.analytics2

import app.event.EventBuilder
import app.http.EventReporter

object LaunchReporter : EventReporter {
    @JvmField
    var launched = false

    @Synchronized
    override fun report() {
        if (!launched) {
            launched = true

            EventBuilder("launch_app").apply {
                version = "2"
                extra = null
            }.sendTo("Convert:EventReporterV2")
        }
    }
}
