package com.sytero.player

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's tasks due within ms. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Waits about 15 s at most, letting real time pass too: the app's background work counts real milliseconds. */
fun waitUntil(what: String = "the condition", check: () -> Boolean) {
    repeat(300) {
        idle(50)
        if (check()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}
