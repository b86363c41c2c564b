/*
 * Application base that prepares SDKs and remote configuration in two stages. onCreate, in every
 * process, reads the channel from the APK, starts MMKV and separates WebView data directories; in
 * the main process only it also fills AppContextProvider and OaidProvider, records the install
 * time, pre-initialises Umeng and registers lifecycle listeners. initialize then points
 * AppConfigManager at this app and launches AppInitTask on an IO scope; it runs from onCreate when
 * no privacy consent is needed, otherwise later through initSdks. Subclasses supply the app
 * config, consent rule, tabs and channel extras.
 */
package app.core

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import app.channel.ChannelInfo
import app.ads.AdHomeHelper
import app.ads.ConfigWrapper
import app.ads.ForegroundListener
import app.common.ConfigObserver
import app.config.AppConfigManager
import app.constants.StateConstants
import app.context.AppHolder
import app.core2.AppContextProvider
import app.core2.ActivityTrackerHolder
import app.lifecycle2.ActivityLifecycleListener
import device2.OaidProvider
import app.lifecycle.ActivityMonitor
import utils.PingReporter
import app.process.ProcessUtil
import app.remote.RemoteSettings
import app.startup.StartupHook
import app.startup.StartupTask
import com.sytero.player.AsdbfqApp
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * 应用基类 — 负责各 SDK 与远端配置的初始化
 */
abstract class BaseApplication : Application() {
    companion object {
        /**
         * Set in onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var instance: BaseApplication
    }

    /**
     * True when the channel contains "test"; set at the start of onCreate and read by AppInitTask.
     */
    var isTestChannel: Boolean = false
    /**
     * SupervisorJob keeps one failed child from cancelling other work launched here.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + ErrorHandler(CoroutineExceptionHandler))
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + ErrorHandler(CoroutineExceptionHandler))

    /** 延迟创建的页面生命周期监控 */
    val lifecycleMonitor: Lazy<ActivityMonitor> = lazy { ActivityMonitor(this) }
    val isRelease: Boolean = true


    /** 启动初始化 — 配置远端配置中心后在后台执行初始化 */
    fun initialize(onDone: () -> Unit) {
        // Set first so initSdks cannot start a second run.
        initialized = true
        // 配置远端配置中心
        val channel = getChannel()
        val host = getAppConfig().configHost
        // A blank configured host falls back to the app.configHost system property, then to the
        // built-in default.
        val configHost = if (host.isBlank()) System.getProperty("app.configHost", "https://app-conf.adhost.example/") else host
        val config = getAppConfig()
        AppConfigManager.app = this
        AppConfigManager.channel = channel
        AppConfigManager.configHost = configHost
        AppConfigManager.configCode = config.configCode
        // A cached config, when present, becomes current before any listener sees it.
        val cached = AppConfigManager.readCachedConfig()
        if (cached != null) {
            AppConfigManager.current = cached
        }
        val listener = ConfigObserver(5, this)
        AppConfigManager.listeners.add(listener)
        // The new listener is invoked once straight away, so it acts on the current config without
        // waiting for a reload.
        listener.invoke(AppConfigManager.current)

        // 后台初始化
        ioScope.launch {
            // The heavy SDK and identifier work runs off the main thread. onDone is handed through to
            // signal completion.
            AppInitTask(this@BaseApplication, onDone).run()
        }
    }

    abstract fun getTabs(): List<Any>
    /**
     * Reads the channel JSON embedded in the installed APK, copies every key into a map and takes
     * out "channel"; a missing path, null JSON, a JSONException or a blank channel all yield
     * apk_release.
     */
    fun getChannel(): String {
        var apkPath: String?
        try {
            // Any throwable while reading the path is treated as having no APK to read.
            apkPath = applicationInfo?.sourceDir
        } catch (th: Throwable) {
            apkPath = null
        }
        var channelInfo: ChannelInfo? = null
        if (!TextUtils.isEmpty(apkPath)) {
            val apkFile = File(apkPath)
            var map: HashMap<String, String>? = null
            try {
                val json = com.bumptech.glide.SdkHolder.readApkChannel(apkFile)
                if (json != null) {
                    val info = JSONObject(json)
                    val keys = info.keys()
                    map = HashMap()
                    while (keys.hasNext()) {
                        val key = keys.next().toString()
                        map[key] = info.getString(key)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                map = null
            }
            if (map != null) {
                val channel = map["channel"]
                // The channel key is removed so the remaining entries hold only extras.
                map.remove("channel")
                channelInfo = ChannelInfo(channel, map)
            }
        }
        val chn = channelInfo?.channel
        // Example: JSON with no channel key gives apk_release, while {"channel":"test_a"} gives
        // test_a, which also turns isTestChannel on.
        return if (chn == null || chn.isBlank()) "apk_release" else chn
    }

    fun initStartupTasks() {
        if (ProcessUtil.isDebug()) {
            getChannelExtras()
            StartupTask(1)
            StartupTask(0)
            StartupHook()
            StartupTask(2)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is read first because initialize and AppInitTask rely on isTestChannel.
        isTestChannel = getChannel().contains("test")
        instance = this

        initStartupTasks()

        // 预配置
        AppHolder.app = this
        // Runs in every process, before the main-process check, with MMKV logging off.
        MMKV.initialize(this, MMKVLogLevel.LevelNone)

        // WebView 多进程：非主进程使用独立的数据目录
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = ProcessUtil.processName
                // On API 28 and above WebView cannot share one data directory across processes, so
                // each secondary process uses its own name as suffix.
                if (packageName != processName.value) {
                    WebView.setDataDirectorySuffix(processName.value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Everything below runs only in the main process, whose name equals the package name.
        if (ProcessUtil.processName.value == packageName) {
            // Requires the running application to be AsdbfqApp; any other subclass fails with a
            // ClassCastException here.
            val app = this as AsdbfqApp
            val tracker = StateConstants.foregroundTracker
            app.registerActivityLifecycleCallbacks(tracker)

            AppContextProvider.debugLogging = false
            val config = app.getAppConfig()
            val channel = app.getChannel()
            val apiHost = app.getAppConfig().apiHost
            AppContextProvider.context = app
            AppContextProvider.appId = config.appId
            AppContextProvider.channel = channel
            // Same fallback as the config host: the app.apiHost system property, then a built-in
            // default.
            AppContextProvider.apiHost = if (apiHost.isBlank()) System.getProperty("app.apiHost", "https://www.adhost.example/") else apiHost
            AppContextProvider.isTest = app.isTestChannel

            // Install time cache
            val installDate = AppContextProvider.preferences.getString("install_time", "")
            // Written only when absent, so it keeps the first launch time, formatted in GMT+8.
            if (installDate.isNullOrBlank()) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                sdf.timeZone = TimeZone.getTimeZone("GMT+8")
                AppContextProvider.preferences.edit().putString("install_time", sdf.format(Date())).commit()
            }

            // Default lifecycle
            (app.applicationContext as Application).registerActivityLifecycleCallbacks(
                ActivityTrackerHolder.activityTracker
            )

            // Umeng pre-init
            val umengConfig = app.getAppConfig()
            val umengChannel = app.getChannel()
            // These must be set before AppInitTask runs, since it passes them to UMConfigure.init.
            OaidProvider.context = app.applicationContext
            OaidProvider.umengKey = umengConfig.umengAppKey
            OaidProvider.channel = umengChannel
            // Only pre-init here; the full init waits for AppInitTask.
            UMConfigure.preInit(app, umengConfig.umengAppKey, umengChannel)

            // Listener
            tracker.listeners.add(ForegroundListener(app, 2))

            // Ping reporter
            if (ProcessUtil.processName.value == app.packageName) {
                // Reporting runs in its own IO scope, not tied to ioScope.
                CoroutineScope(Dispatchers.IO).launch {
                    PingReporter(app).report()
                }
            }

            // Ads
            com.bumptech.glide.SdkHolder.privacyConfig = ConfigWrapper(app.getAppConfig())

            app.getAppConfig().apiHost.isBlank()

            // Ad home function
            RemoteSettings.get().getValues()["key_ad_home_function"]
            com.bumptech.glide.SdkHolder.adHomeHelper = AdHomeHelper()

            // Lifecycle callbacks
            app.registerActivityLifecycleCallbacks(ActivityLifecycleListener(1))

            // async init
            if (!needsPrivacyConsent()) {
                // Background init starts here only when needsPrivacyConsent returns false, with a
                // no-op completion callback.
                initialize(NoopCallback)
            }
        }
    }

    /**
     * Guards initSdks; initialize sets it, whether called from onCreate or from initSdks.
     */
    private var initialized = false

    /** Runs the background init once the user has agreed to the privacy policy, if it has not run yet. */
    fun initSdks() {
        // Both checks matter: the flag stops a second run after onCreate already initialised, and
        // the consent check stops a run before agreement.
        if (!initialized && !needsPrivacyConsent()) initialize(NoopCallback)
    }

    /** The ad placement map. */
    fun getValues(): Map<String, String> = getChannelExtras()
    /**
     * Returns the same map as getValues; both delegate to the subclass.
     */
    fun getAdConfig(): Map<String, String> = getChannelExtras()

    abstract fun getAppConfig(): AppConfig
    /**
     * True holds initialize back until initSdks is called after agreement.
     */
    abstract fun needsPrivacyConsent(): Boolean
    abstract fun getChannelExtras(): Map<String, String>
}
