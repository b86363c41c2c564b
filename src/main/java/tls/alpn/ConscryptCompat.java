/*
 * Reports the enabled flag kept in ConscryptState, and whether the loaded Conscrypt library meets
 * a minimum version.
 */
package tls.alpn;

import org.conscrypt.Conscrypt;

public abstract class ConscryptCompat {

	public static boolean isEnabled() {
		return ConscryptState.enabled;
	}

	/* Conscrypt 2.1.0 or newer */
	public static boolean isSupportedConscryptVersion() {
		// Compares major, then minor, then patch: 3.0.0 passes at the major step, 2.0.9 fails at
		// the minor step, and any 2.1.x reaches the patch test.
		final Conscrypt.Version version = Conscrypt.version();
		if (version.major() != 2) {
			return version.major() > 2;
		}
		if (version.minor() != 1) {
			return version.minor() > 1;
		}
		return version.patch() >= 0;
	}
}
