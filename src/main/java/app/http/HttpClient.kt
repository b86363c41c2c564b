package app.http

import app.cache.CacheStore
import app.http.policy.AuthHandler
import app.http.policy.CookieStorage
import app.support.TaggedDelegate
import app.tls.HostChecker
import javax.net.SocketFactory

class HttpClient {
    val dispatcher: PromptDialog = PromptDialog()
    val connectionPool: TaggedDelegate = TaggedDelegate(25)
    val interceptors: ArrayList<Any> = ArrayList()
    val networkInterceptors: ArrayList<Any> = ArrayList()
    var eventListenerFactory: CallbackDialog = androidx.constraintlayout.core.state.a_2(23, CallListener.NONE)
    var retryOnConnectionFailure: Boolean = true
    val authenticator: AuthHandler = AuthDefaults.DEFAULT
    var followRedirects: Boolean = true
    val followSslRedirects: Boolean = true
    val cookieJar: CookieStorage = CookieDefaults.DEFAULT
    val cache: CacheStore = CacheDefaults.DEFAULT
    /**
     * Reuses the same handler as authenticator, so proxy challenges are answered the same way.
     */
    val proxyAuthenticator: AuthHandler = authenticator
    val socketFactory: SocketFactory = SocketFactory.getDefault()
    val connectionSpecs: List<*> = HttpClientDefaults.CONNECTION_SPECS
    val protocols: List<*> = HttpClientDefaults.PROTOCOLS
    val hostnameVerifier: HostChecker = HostChecker.INSTANCE
    val certificatePinner: CertificatePins = CertificatePins.DEFAULT
    /**
     * Timeouts are in milliseconds: 10000 means 10 seconds for connect, read and write alike.
     */
    var connectTimeout: Int = 10000
    var readTimeout: Int = 10000
    var writeTimeout: Int = 10000

    /**
     * Replaces the factory set in the initializer; calls made afterwards use the new one.
     */
    fun eventListenerFactory(eventListenerFactory: CallbackDialog) {
        this.eventListenerFactory = eventListenerFactory
    }
}
