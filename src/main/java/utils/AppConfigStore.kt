package utils

/**
 * The remote config's switches as the app reads them; ConfigObserver sets them from
 * AppConfigManager (switch on, and this version and channel not both listed for review).
 */
object AppConfigStore {
    /**
     * All three checks read this one flag, so ads and interstitials switch on and off together.
     */
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun isAdEnabled(): Boolean = enabled

    @JvmStatic
    fun isCanShowInterAd(): Boolean = enabled
}
