/*
 * Holds the app-wide settings as mutable fields and builds the shared OkHttp client and the
 * Retrofit services that use it. The context must be set before registeredKey or anything that
 * reads it is called. Stored preferences come from a lazily created preferences file, read on
 * first use of preferences or deviceId.
 */
package app.core2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import prefs.PrefsHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object AppContextProvider {
    lateinit var context: Context

    @JvmField
    var debugLogging = false

    @JvmField
    var registered = false

    @JvmField
    var skipDecryption = false

    var appId = ""
    var channel = ""
    var apiHost = ""
    var isTest = false
    var antiCode = ""

    fun getKey(): String = appId

    @JvmStatic
    var deviceIdCache: String? = null

    @JvmStatic
    var sessionId: String? = null

    @JvmStatic
    var registrationKeyPrefix: String? = null

    val preferences: SharedPreferences by lazy {
        PrefsHelper.get("ApiManager")
    }

    val deviceId: String
        get() {
            val deviceId = preferences.getString("deviceId", "")
            // A missing stored value already comes back as the empty default, and a null is also
            // turned into an empty string, so callers never see null.
            return if (deviceId == null) "" else deviceId
        }

    /**
     * The key joins the installed versionName and the flag, so a version of 1.2 with true gives
     * registered_1.2_true, and each new version name gets a fresh key.
     */
    fun registeredKey(includePackageVersion: Boolean) =
        "registered_" + context.packageManager.getPackageInfo(context.packageName, 0).versionName + "_" + includePackageVersion

    val JSON = "application/json; charset=UTF-8".toMediaType()

    @JvmField
    var token = ""

    const val apiVersion: Int = 1

    /**
     * Android's log cuts long lines, so the text is written in 988-character pieces: a
     * 2000-character body becomes lines of 988, 988 and 24 characters.
     */
    fun logChunked(s: String) {
        var unlogged = s
        while (unlogged.length > 988) {
            Log.i("__debug_http", unlogged.substring(0, 988))
            unlogged = unlogged.substring(988)
        }
        Log.i("__debug_http", unlogged)
    }

    /**
     * Every service built here shares the one httpClient, so they get the same timeouts, retry,
     * redirects and interceptors.
     */
    fun <S: Any> createService(baseUrl: String, service: Class<S>): S {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(service)
    }

    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder().run {
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
        followRedirects(true)
        // Interceptors run in the order they are added, so the header and response interceptors
        // come before the body logger.
        addInterceptor(HeaderInterceptor)
        addInterceptor(ResponseInterceptor.INSTANCE)
        // The level is always BODY, so messages are produced for every request, but they only
        // reach the log while debugLogging is true.
        addInterceptor(HttpLoggingInterceptor { message ->
            if (debugLogging) Log.d("__debug_http", "message: $message")
        }.run {
            level = HttpLoggingInterceptor.Level.BODY
            this
        })
        build()
    }
}
