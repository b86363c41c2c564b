/*
 * OkHttp platform that does ALPN through the application-protocol methods of SSLParameters and
 * SSLSocket. It advertises the requested protocols and reads back the negotiated one.
 */
package tls.alpn

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

/**
 * Platform using JDK 9+ APIs.
 */
class Jdk9AlpnPlatform : Platform() {
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val sslParameters: SSLParameters = sslSocket.sslParameters
        // HTTP_1_0 is left out and the rest are sent by their toString names; the change applies
        // only once the parameters are assigned back.
        sslParameters.applicationProtocols = protocols.filter { it != Protocol.HTTP_1_0 }
            .map { it.toString() }
            .toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = try {
        sslSocket.applicationProtocol.takeUnless { it == null || it == "" }
    } catch (_: UnsupportedOperationException) {
        null
    }

    companion object {
        @JvmField
        val alpnSupported: Boolean = run {
            // A spec version such as 17 gives true directly, but 1.8 does not parse as an integer,
            // so the method is probed instead.
            val java =
                System.getProperty("java.specification.version")?.toIntOrNull()
            when {
                java != null -> java >= 9
                else -> try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    return@run true
                } catch (_: NoSuchMethodException) {
                    return@run false
                }
            }
        }
    }
}
