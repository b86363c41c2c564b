/*
 * Supplies one shared Conscrypt hostname verifier that returns true whatever certificates, host
 * name or session it is given.
 */
package tls.alpn;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DisabledHostnameVerifier implements ConscryptHostnameVerifier {

	public static final DisabledHostnameVerifier INSTANCE = new DisabledHostnameVerifier();

	/** Accepts every host: OkHttp checks host names itself. */
	@Override
	public boolean verify(java.security.cert.X509Certificate[] certs, String hostname, javax.net.ssl.SSLSession session) {
		return true;
	}
}
