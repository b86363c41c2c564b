package app.ads

/**
 * Splash ad mode that Welcow2AdActivity reads.
 */
object SplashAdMode {
    /**
     * The value lives only in the process and is never saved, so it returns to 0 after a restart.
     */
    @JvmField
    var mode = 0
}
