/*
 * Checked exception that carries only a message string.
 */
package app.data.cache;

public final class CacheKeyException extends Exception {
	public CacheKeyException(String message) {
		super(message);
	}
}
