package tls.alpn;

import org.conscrypt.Conscrypt;

/** Whether Conscrypt can be used here: loaded, and version 2.1.0 or newer. */
final class ConscryptState {
	/**
	 * This is computed once, when the class first loads, and never rechecked.
	 */
	static final boolean enabled = Conscrypt.isAvailable() && ConscryptCompat.isSupportedConscryptVersion();

	private ConscryptState() {
	}
}
