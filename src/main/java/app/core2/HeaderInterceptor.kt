/*
 * Adds seven headers to each outgoing OkHttp request. The values are read from AppContextProvider
 * on every call, so later changes reach later requests. header() replaces any header of the same
 * name, and the number and flag are sent as their toString text.
 */
package app.core2

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the common request headers from AppContextProvider's values. */
object HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("appId", AppContextProvider.appId)
            .header("channel", AppContextProvider.channel)
            .header("deviceId", AppContextProvider.deviceId)
            .header("token", AppContextProvider.token)
            .header("apiVersion", AppContextProvider.apiVersion.toString())
            .header("antiCode", AppContextProvider.antiCode)
            .header("isTest", AppContextProvider.isTest.toString())
            .build()
        return chain.proceed(request)
    }
}
