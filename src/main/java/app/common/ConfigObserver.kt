package app.common

import app.api.AppConfig
import app.config.AppConfigManager
import utils.AppConfigStore

/** Config listeners, one kind each; kind 5 is the application's: it applies the remote switches. */
class ConfigObserver(private val kind: Int, private val target: Any) : (AppConfig) -> Unit {
    override fun invoke(config: AppConfig) {
        // Every kind takes the else branch and stores whether the config is stale as the enabled
        // flag.
        when (kind) {
            else -> AppConfigStore.enabled = AppConfigManager.isConfigStale()
        }
    }
}
