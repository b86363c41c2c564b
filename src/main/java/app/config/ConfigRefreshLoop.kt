/*
 * Calls a non-sync config load every minute, after a first one-minute delay, until the scope is
 * cancelled.
 */
package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.configRefreshLoop() {
    delay(60_000L)
    while (true) {
        launch {
            AppConfigManager.loadConfig(false) {}
        }
        delay(60_000L)
    }
}
