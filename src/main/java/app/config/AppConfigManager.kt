/*
 * Fetches an app configuration from a remote service, caches it as JSON in preferences, and passes
 * it to callers and registered listeners. loadConfig is the entry point: a blank key skips all
 * work, otherwise an IO coroutine either fetches directly or serves the cached copy and refreshes
 * once an hour has passed. fetchConfig changes current, lastFetchTime and the cache only on a
 * non-null result.
 */
package app.config

import android.content.Context
import android.util.Log
import app.api.AppConfig
import app.core2.AppContextProvider
import app.net.api.AdConfigApi
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.PrefsHelper

object AppConfigManager {

    lateinit var app: Context
    lateinit var configHost: String
    /**
     * Zero until a fetch succeeds, so a load served from cache before then also schedules a
     * refresh.
     */
    var lastFetchTime : Long = 0
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Resolved on first use, so configHost must be set before the first fetch; later changes to configHost are
     * ignored.
     */
    val api by lazy { AppContextProvider.createService(configHost, AdConfigApi::class.java) }
    val preferences by lazy { PrefsHelper.get("ConfigManager") }
    val json = Gson()
    private const val keyName = "getAppConfig"

    var current: AppConfig = AppConfig()
    var channel: String = ""
    var configCode: String = ""

    val listeners = mutableListOf<(AppConfig) -> Unit>()

    /**
     * Failures are only logged and null results are dropped, so current keeps its previous value.
     */
    private suspend fun fetchConfig() {
        runCatching {
            requestConfig()
        }.onFailure {
            Log.e("ConfigApi", "get app config error", it)
        }.onSuccess { latest ->
            if (latest != null) {
                lastFetchTime = System.currentTimeMillis()
                preferences.edit().putString(keyName, json.toJson(latest)).commit()
                current = latest
                listeners.forEach { it(current) }
            }
        }
    }

    fun readCachedConfig(): AppConfig? {
        try {
            // A missing entry or malformed JSON both end as null.
            return json.fromJson(preferences.getString(keyName, ""), AppConfig::class.java)
        } catch (e: Exception) { return null }
    }

    /**
     * False when the switch is off; otherwise true unless both the installed version name and the
     * channel are listed for review.
     */
    fun isConfigStale(): Boolean {
        if (current.switch.enabled != 1) {
            return false
        }
        val versions = current.review_versions
        val version = app.packageManager.runCatching {
            getPackageInfo(app.packageName, 0).versionName
        }.getOrDefault("")
        return !(versions.contains(version) && current.review_channels.contains(channel))
    }

    fun loadConfig(sync: Boolean, callback: (AppConfig) -> Unit) {
        val key = AppContextProvider.getKey()
        if (key.isBlank()) {
            callback(current)
            return
        }
        // In sync mode the callback gets current after the fetch, even a failed one.
        scope.launch {
            if (sync) {
                fetchConfig()
                callback(current)
                return@launch
            }
            val cached = readCachedConfig()
            if (cached == null) {
                fetchConfig()
            } else {
                // Cached data replaces current even when older than an hour, and the refresh below
                // then runs in the background.
                current = cached
            }
            // Refresh in the background once the last fetch is an hour old
            if (System.currentTimeMillis() - lastFetchTime >= 3_600_000L) {
                // The callback below does not wait for this refresh; only listeners see its
                // result.
                scope.launch {
                    fetchConfig()
                }
            }
            callback(current)
        }
    }

    private suspend fun requestConfig(): AppConfig? {
        return api.fetchConfigByCode(configCode)?.data
    }
}
