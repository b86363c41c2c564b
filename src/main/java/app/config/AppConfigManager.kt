package app.config

import android.content.Context
import android.util.Log
import app.api.AppConfig
import app.core2.AppContextProvider
import app.net.api.AdConfigApi
import app.json.JsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.PrefsHelper

object AppConfigManager {

    /**
     * Must be assigned before loadConfig or isConfigStale runs, since both read it and lateinit
     * throws when unset.
     */
    lateinit var context: Context
    lateinit var host: String
    var lastFetchTime : Long = 0
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Resolved on first use, so host must be set before the first fetch; later changes to host are
     * ignored.
     */
    val api by lazy { AppContextProvider.getService(host, AdConfigApi::class.java) }
    val p by lazy { PrefsHelper.get("ConfigManager") }
    val json = JsonSerializer()
    private const val keyName = "getAppConfig"

    var config: AppConfig = AppConfig()
    var channel: String = ""
    var appId: String = ""

    private val listeners = mutableListOf<(AppConfig) -> Unit>()

    private suspend fun fetchConfig() {
        runCatching {
            requestConfig()
        }.onFailure {
            Log.e("ConfigApi", "get app config error", it)
        }.onSuccess { latest ->
            if (latest != null) {
                // Only a successful non-null response moves the fetch time and cache, so failures
                // leave the next loadConfig free to retry.
                lastFetchTime = System.currentTimeMillis()
                // Persisted before listeners run so a listener reading the cache sees the same
                // value.
                p.edit().putString(keyName, json.serialize(latest)).commit()
                config = latest
                listeners.forEach { it(config) }
            }
        }
    }

    fun loadCachedConfig(): AppConfig? {
        try {
            return json.deserialize(p.getString(keyName, "")) as AppConfig?
        } catch (e: Exception) { return null }
    }

    fun isConfigStale(): Boolean {
        // With the switch off this always reports false, whatever the versions or channel.
        if (config.switchConfig.status != 1) {
            return false
        }
        val versions = config.reviewVersions
        val version = context.packageManager.runCatching {
            getPackageInfo(context.packageName, 0).versionName
        }.getOrDefault("")
        // Stale unless both the installed version name and the channel are listed; an unreadable
        // version becomes "" and counts as absent.
        return !(versions.contains(version) && config.reviewChannels.contains(channel))
    }

    fun loadConfig(force: Boolean, callback: (AppConfig) -> Unit) {
        val key = AppContextProvider.getKey()
        // With no key the current config, possibly the default, is returned without touching
        // network or cache.
        if (key.isBlank()) {
            callback(config)
            return
        }
        scope.launch {
            if (force) {
                fetchConfig()
                callback(config)
                return@launch
            }
            val cached = loadCachedConfig()
            if (cached == null) {
                fetchConfig()
            } else {
                // Cached data replaces config even when older than an hour, and the refresh below
                // then runs in the background.
                config = cached
            }
            // Refresh in the background once the last fetch is an hour old
            if (System.currentTimeMillis() - lastFetchTime >= 3_600_000L) {
                scope.launch {
                    fetchConfig()
                }
            }
            callback(config)
        }
    }

    private suspend fun requestConfig(): AppConfig? {
        val res = api.fetchConfigByCode(appId)
        return res.data
    }
}
