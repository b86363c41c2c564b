package app.remote

import app.core.BaseApplication

/** The ad placement settings: the application's channel extras. */
object RemoteSettings {
    /**
     * Returns the application instance itself; callers read the settings from it.
     */
    @JvmStatic
    fun get(): BaseApplication = BaseApplication.instance
}
