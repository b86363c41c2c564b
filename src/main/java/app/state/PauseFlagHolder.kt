/*
 * One global mutable pause flag, false until something sets it.
 */
package app.state

object PauseFlagHolder {
    @JvmField
    var isPaused = false
}
