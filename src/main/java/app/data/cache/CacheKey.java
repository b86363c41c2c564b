/*
 * Holds a byte buffer and a version in final fields and compares keys by value, so two keys built
 * from equal buffers and equal versions match the same entry in a hash-based map.
 */
package app.data.cache;

import java.nio.ByteBuffer;

public final class CacheKey {
	/**
	 * Typed as Object, though the constructor only accepts a ByteBuffer; either field may be null.
	 */
	public final Object buffer;
	public final Object version;

	public CacheKey(ByteBuffer buffer, Long version) {
		this.buffer = buffer;
		this.version = version;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final CacheKey other = (CacheKey) obj;
		// ByteBuffer equality and hash use only the remaining bytes, so moving a stored buffer's
		// position changes the key.
		if (buffer == null) {
			if (other.buffer != null) {
				return false;
			}
		} else if (!buffer.equals(other.buffer)) {
			return false;
		}

		if (version == null) {
			if (other.version != null) {
				return false;
			}
		} else if (!version.equals(other.version)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (buffer == null ? 0 : buffer.hashCode());
		result = prime * result + (version == null ? 0 : version.hashCode());
		return result;
	}
}
