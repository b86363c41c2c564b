package app.ads

/**
 * The ad log under the name AppLifecycleTracker uses: AdLauncher.log.
 */
object AdLogger {
    @JvmStatic
    fun log(message: String) = AdLauncher.log(message)
}
