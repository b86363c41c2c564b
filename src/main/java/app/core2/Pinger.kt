/*
 * Uploads tracking events stored by TrackEventStubDao in batches of up to 50 through a TrackApi
 * service created on first use. Each batch is deleted once the response reports ok. ping(Class,
 * Boolean) is the entry point: unless consent is still pending, it adds a foreground listener and
 * then, on an IO scope, registers the device before the first upload. A mutex serialises uploads,
 * so overlapping callers never send the same rows at the same time.
 */
package app.core2

import android.os.Build
import api.ReportSender
import api.TrackApi
import app.analytics.HeaderBean
import app.analytics.TrackEventParam
import app.cynovik.TrackEventStubDao
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The tracking engine: registers the device once per version and uploads the queued events. */
object Pinger {
    @JvmField
    var startTime: Long = 0
    var lastMainPageReportTime: Long = 0
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later launches still
     * run.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mutex = Mutex()
    /**
     * Created lazily, so the host is read only when register or ping first calls the service.
     */
    private val api by lazy { AppContextProvider.createService(AppContextProvider.apiHost, TrackApi::class.java) }

    /** Starts tracking from the main activity's class; needsConsent is the app's needsPrivacyConsent(). */
    fun ping(mainActivity: Class<*>, needsConsent: Boolean) {
        // Returns before adding any listener or starting network work while consent is still
        // needed.
        if (needsConsent) return
        ActivityTrackerHolder.activityTracker.listeners.add(AppForegroundListener(mainActivity))
        scope.launch {
            // register runs before ping in the same coroutine, so the first upload waits until the
            // registration attempt finishes.
            register()
            ping()
        }
    }

    @JvmStatic
    fun sendEvent(event: TrackEventParam) = ReportSender.reportAsync(event)

    /** Uploads the queue in batches, oldest first, deleting each batch the server accepted. */
    suspend fun ping() = mutex.withLock {
        try {
            while (true) {
                // Loads at most 50 rows per round; an empty result ends the loop.
                val stubs = TrackEventStubDao.loadStubs(50)
                if (stubs.isEmpty()) break
                // opt_extra is parsed back from JSON for each row. A malformed string throws, and
                // the catch below then ends the whole upload.
                val events = stubs.map {
                    TrackEventParam(it.category, it.action, it.opt_label, it.opt_value,
                        Gson().fromJson(it.opt_extra, TrackEventParam.OptExtra::class.java))
                }
                val res = api.uploadEventBatch(events)
                // A null response, null data or an ok other than true stops the loop and keeps the
                // rows for a later call. Without this break, the undeleted batch would be loaded
                // and sent again forever.
                if (res?.data?.ok != true) break
                // Rows are deleted only after the server accepts them, so a failure before this
                // point keeps the batch.
                TrackEventStubDao.deleteList(stubs)
            }
        } catch (e: Exception) {
            // Network and parse errors land here and only log; the remaining rows stay queued.
            CoreUtils.debugLog("upload failed: $e")
        }
    }

    private suspend fun register() {
        // Once this flag is true in preferences, register returns at once.
        val key = AppContextProvider.registeredKey(true)
        val prefs = AppContextProvider.preferences
        if (prefs.getBoolean(key, false)) return
        val context = AppContextProvider.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // Device ids come from preferences with empty defaults. On API 28 and up, longVersionCode
        // is truncated to Int; older releases use versionCode.
        val body = HeaderBean(
            device = HeaderBean.DeviceInfo(
                imei = prefs.getString("imei", ""), oaid = prefs.getString("oaid", ""),
                mac = prefs.getString("mac", ""), macAlt = prefs.getString("mac1", ""),
                androidId = prefs.getString("android_id", ""), deviceId = AppContextProvider.deviceId,
                bucketId = null, bdid = prefs.getString("bdid", ""), atid = null, dmid = null
            ),
            ad = HeaderBean.AdInfo(),
            app = HeaderBean.AppInfo(AppContextProvider.appId, context.packageName, info.versionName ?: "",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode,
                null, prefs.getString("install_time", "")),
            market = HeaderBean.MarketInfo(AppContextProvider.channel, prefs.getString("market_code", "")),
            location = null,
            risk = null
        )
        try {
            // A null response or null data returns without setting the flag, so the next launch
            // tries registration again.
            val data = api.registerDevice(body)?.data ?: return
            // Stores the server's device and market codes together with the flag in one
            // asynchronous apply.
            prefs.edit().putString("deviceId", data.deviceCode).putString("market_code", data.marketCode)
                .putBoolean(key, true).apply()
        } catch (e: Exception) {
            CoreUtils.debugLog("register failed: $e")
        }
    }
}
