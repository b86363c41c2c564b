package tls.alpn;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {

	/**
	 * One shared instance serves every caller, since the class declares no per-instance state.
	 */
	public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

	/** Accepts every host: OkHttp checks host names itself. */
	@Override
	public boolean verify(java.security.cert.X509Certificate[] certs, String hostname, javax.net.ssl.SSLSession session) {
		return true;
	}
}
