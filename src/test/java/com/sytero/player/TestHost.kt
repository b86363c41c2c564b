package com.sytero.player

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the main looper's tasks due within ms. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Waits about 15 s at most, letting real time pass too: the app's background work counts real milliseconds. */
fun waitUntil(what: String = "the condition", check: () -> Boolean) {
    // At most 300 rounds of 50 ms looper time and a 50 ms sleep, about 15 s.
    repeat(300) {
        // Runs main-looper work first, then sleeps so background threads make progress.
        idle(50)
        if (check()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}

/** The controller of each activity started through [launch], to drive its life cycle later. */
val controllers = HashMap<Activity, ActivityController<*>>()

/** Starts the activity an intent names, as the system does when the app sends it. */
fun <T : Activity> launch(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    val controller = Robolectric.buildActivity(type, intent).setup()
    // Keyed by the activity instance, so tests can find its controller to pause, resume or stop
    // it.
    controllers[controller.get()] = controller
    // Runs the work posted during setup before returning.
    return controller.get().also { idle() }
}
