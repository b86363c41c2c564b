/*
 * Runs the deferred startup work: it starts Umeng analytics, caches device identifiers in shared
 * preferences, touches remote settings and the ad manager, registers lifecycle callbacks, then
 * loads app configuration and starts a refresh loop. OaidProvider's context, key and channel must
 * already be set, which BaseApplication.onCreate does before initialize launches this task. Each
 * identifier is read from preferences first and fetched and written only when the stored value is
 * empty, so later launches reuse the first non-empty result. onDone is passed only to the config
 * load's completion callback.
 */
package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.adsdk.AdManager
import app.config.AppConfigManager
import app.config.configRefreshLoop
import app.core2.AppContextProvider
import app.core2.Pinger
import device2.OaidProvider
import app.lifecycle.ActivityLifecycleListener
import app.lifecycle2.ActivityLifecycleListener as AppLifecycleCallbacks
import app.remote.RemoteSettings
import com.sytero.player.MyfdjMain
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Holds the application, whose channel flags, config and permissions drive each step, and the
 * callback handed on to the config loader.
 */
class AppInitTask(
    private val app: BaseApplication,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        // The debug flag follows the test-channel check made in onCreate and also switches Umeng
        // logging.
        OaidProvider.debug = app.isTestChannel
        UMConfigure.setLogEnabled(OaidProvider.debug)
        // Full Umeng init; the fourth argument is the device type and the push secret is passed as
        // null.
        UMConfigure.init(OaidProvider.context, OaidProvider.umengKey, OaidProvider.channel, 1, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        val storedOaid = AppContextProvider.preferences.getString("oaid","") ?: ""
        // An empty stored value means not yet fetched; commit writes synchronously, which blocks
        // only the IO dispatcher this runs on.
        if (storedOaid.length == 0) {
            val fetchedOaid = OaidProvider.fetchOaid()
            AppContextProvider.preferences.edit().putString("oaid",fetchedOaid).commit()
        }

        val storedImei = AppContextProvider.preferences.getString("imei","") ?: ""
        if (storedImei.length == 0) {
            var value: String? = ""
            // Without the phone-state permission, or if the lookup throws, the stored value stays
            // empty, so the lookup is tried again on the next launch.
            if (app.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // API 26 and above use the imei getter; older versions use deviceId.
                    value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else tm.deviceId
                } catch (e: Exception) {
                    value = ""
                }
            }
            AppContextProvider.preferences.edit().putString("imei",value).commit()
        }

        val storedMac = AppContextProvider.preferences.getString("mac","") ?: ""
        if (storedMac.length == 0) {
            var value = ""
            try {
                // 找到 wlan0 接口并返回 MAC
                search@ for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    try {
                        if (nif.name.equals("wlan0", ignoreCase = true)) {
                            // An interface with no hardware address is skipped and the search goes
                            // on.
                            val bytes = nif.hardwareAddress ?: continue
                            val sb = StringBuilder()
                            // Each byte becomes two hex digits and a colon, e.g. bytes 0x1A, 0x2B
                            // give "1A:2B:" before the trailing colon is removed.
                            bytes.forEach { b -> sb.append(String.format("%02X:", b)) }
                            if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
                            val mac = sb.toString().uppercase(Locale.ROOT)
                            // Blank results and this all-but-fixed address are rejected, so the
                            // loop keeps looking at later interfaces.
                            if (!mac.isBlank() && mac != "02:00:00:00:00:00") {
                                value = mac
                                break@search
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (t: Throwable) {
            }
            // Written even when nothing matched or enumeration threw, leaving an empty value that
            // is retried next launch.
            AppContextProvider.preferences.edit().putString("mac",value).commit()
        }

        val storedMac1 = AppContextProvider.preferences.getString("mac1","") ?: ""
        if (storedMac1.length == 0) {
            AppContextProvider.preferences.edit().putString("mac1","").commit()
        }

        val storedAndroidId = AppContextProvider.preferences.getString("android_id","") ?: ""
        if (storedAndroidId.length == 0) {
            var value: String? = ""
            try {
                value = Settings.System.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) { }
            AppContextProvider.preferences.edit().putString("android_id",value).commit()
        }

        val storedBdid = AppContextProvider.preferences.getString("bdid","") ?: ""
        if (storedBdid.length == 0) {
            AppContextProvider.preferences.edit().putString("bdid","").commit()
        }
        // Unlike the identifiers above, anti_code is overwritten on every run and then mirrored
        // into AppContextProvider.
        val value = ""
        AppContextProvider.preferences.edit().putString("anti_code",value).commit()

        AppContextProvider.antiCode = value
        Pinger.ping(
            MyfdjMain::class.java,
            app.needsPrivacyConsent()
        )
        RemoteSettings.get()
        val appConfig = app.getAppConfig()
        val channel = app.getChannel()
        val storedMarketCode = AppContextProvider.preferences.getString("market_code","") ?: ""
        val savedAndroidId = AppContextProvider.preferences.getString("android_id","") ?: ""
        mapOf(
            "toponId" to "",
            "toponKey" to appConfig.toponAppKey,
            "channel" to channel,
            "subChannel" to storedMarketCode,
            "gromoreId" to "",
            "sigmobId" to "",
            "androidId" to savedAndroidId
        )
        AdManager.instance
        RemoteSettings.get()
        AdManager.instance
        RemoteSettings.get()
        AdManager.instance

        app.registerActivityLifecycleCallbacks(AppLifecycleCallbacks(0))
        // Only channels containing "apk" get the monitor; the fallback channel apk_release from
        // getChannel qualifies.
        if (app.getChannel().contains("apk")) {
            // Reading value builds the lazily created monitor on first use; its start time is set
            // before its callbacks are registered.
            val monitor = app.lifecycleMonitor.value
            monitor.startTime = System.currentTimeMillis()
            for (name in monitor.names) {
                AdManager.instance
            }
            app.registerActivityLifecycleCallbacks(
                ActivityLifecycleListener(monitor)
            )
        }
        // Loads asynchronously; onDone fires from the completion callback, not when run returns.
        AppConfigManager.loadConfig(sync = false) { onDone() }
        // The refresh loop runs in the config manager's own scope, so it outlives this task.
        AppConfigManager.scope.launch {
            configRefreshLoop()
        }
    }
}
