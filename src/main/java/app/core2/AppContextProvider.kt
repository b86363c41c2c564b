package app.core2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.http.BuiltInConverters
import app.http.ConfiguredHttpClient
import app.http.DefaultCallAdapterFactory
import app.http.HttpClient
import app.http.HttpLoggingInterceptor
import app.http.Java8CallAdapterFactory
import app.http.JsonConverterFactory
import app.http.JsonSerializer
import app.http.MainThreadCallAdapterFactory
import app.http.MediaTypes
import app.http.OptionalConverterFactory
import app.http.Platform
import app.http.Request2
import app.http.ServiceInvocationHandler
import app.http.UrlBuilder
import app.prefs.PrefsHelper
import app.rx.SchedulerProvider
import app.util.Util
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

object AppContextProvider {
    lateinit var context: Context

    @JvmField
    var debugLogging = false

    @JvmField
    var registered = false

    @JvmStatic
    var deviceIdCache: String? = null

    @JvmStatic
    var sessionId: String? = null

    @JvmStatic
    var registrationKeyPrefix: String? = null

    val preferences: SharedPreferences by lazy {
        PrefsHelper.preferences("ApiManager")
    }

    val deviceId: String
        get() {
            val deviceId = preferences.getString("deviceId", "")
            return if (deviceId == null) "" else deviceId
        }

    fun registeredKey(includePackageVersion: Boolean) =
        "registered_" + context.packageManager.getPackageInfo(context.packageName, 0).versionName + "_" + includePackageVersion

    val JSON = MediaTypes.get("application/json; charset=UTF-8")

    @JvmField
    var token = ""

    const val apiVersion: Int = 1

    fun logChunked(s: String) {
        var s0 = s
        while (s0.length > 988) {
            Log.i("__debug_http", s0.substring(0, 988))
            s0 = s0.substring(988)
        }
        Log.i("__debug_http", s0)
    }

    @Suppress("UNCHECKED_CAST")
    fun <S: Any> createService(baseUrl: String, service: Class<S>): S {
        val platform = Platform.instance
        val callAdapterFactories = ArrayList<Any>()
        val scheduler = SchedulerProvider.background
        if (scheduler == null) {
            throw NullPointerException("scheduler == null")
        }
        callAdapterFactories.add(MainThreadCallAdapterFactory(scheduler))
        val converterFactories = ArrayList<Any>()
        converterFactories.add(JsonConverterFactory(JsonSerializer(), debugLogging))
        val httpClient: ConfiguredHttpClient = httpClient
        Objects.requireNonNull(httpClient, "client == null")
        Objects.requireNonNull(baseUrl, "baseUrl == null")

        val retrofit = run {
            val baseUrlHttpUrl = UrlBuilder().apply { parse(null, baseUrl) }.build()

            val pathSegments = baseUrlHttpUrl.pathSegments
            val stringEmpty = ""
            val lastSegment = pathSegments[pathSegments.size - 1]
            if (stringEmpty == lastSegment) {
                val callbackExecutor = platform.defaultCallbackExecutor()
                val callAdapterFactories_ = ArrayList<Any>(callAdapterFactories)
                val defaultCallAdapterFactory = DefaultCallAdapterFactory(callbackExecutor)
                val java8Types = if (platform.hasJava8Types) 1 else 0
                callAdapterFactories_.addAll(
                    if (java8Types != 0) listOf(Java8CallAdapterFactory.INSTANCE, defaultCallAdapterFactory)
                    else Collections.singletonList<Any>(defaultCallAdapterFactory)
                )
                val converterFactories_ = ArrayList<Any>(converterFactories.size + 1 + java8Types)
                val builtInConverters = BuiltInConverters()
                builtInConverters.enabled = true
                converterFactories_.add(builtInConverters)
                converterFactories_.addAll(converterFactories)
                converterFactories_.addAll(
                    if (java8Types != 0) Collections.singletonList<Any>(OptionalConverterFactory.INSTANCE)
                    else Collections.emptyList<Any>()
                )

                val request2 = Request2(
                    httpClient,
                    baseUrlHttpUrl,
                    Collections.unmodifiableList(converterFactories_),
                    Collections.unmodifiableList(callAdapterFactories_),
                    callbackExecutor,
                    false
                )
                request2
            } else {
                throw IllegalArgumentException("baseUrl must end in /: $baseUrlHttpUrl")
            }
        }

        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // reject generic service interfaces, including inherited ones
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(service)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != service) {
                    builder.append(" which is an interface of ")
                    builder.append(service.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(deque, *candidate.interfaces)
        }
        if (retrofit.validateEagerly) {
            val currentPlatform = Platform.instance
            for (method in service.declaredMethods) {
                if ((!currentPlatform.hasJava8Types || !method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.loadServiceMethod(method)
                }
            }
        }
        return Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service), ServiceInvocationHandler(retrofit, service)) as S
    }

    @JvmField
    val httpClient: ConfiguredHttpClient = HttpClient().run {
        connectTimeout = Util.checkDuration(TimeUnit.SECONDS)
        readTimeout = Util.checkDuration(TimeUnit.SECONDS)
        writeTimeout = Util.checkDuration(TimeUnit.SECONDS)
        retryOnConnectionFailure = true
        followRedirects = true
        addInterceptor(HeaderInterceptor)
        addInterceptor(ResponseInterceptor)
        addInterceptor(HttpLoggingInterceptor({ message ->
            if (debugLogging) Log.d("__debug_http", "message: $message")
        }).run {
            level = HttpLoggingInterceptor.Level.BODY
            this
        })
        ConfiguredHttpClient(this)
    }
}
