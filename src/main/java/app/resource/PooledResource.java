/*
 * Wraps a Resource so the wrapper can be reused from a shared thread-safe pool holding up to 20
 * instances, and holds back recycling while it is locked. Size, class and value queries go
 * straight to the wrapped resource. recycle marks a pending recycle and, when not locked, recycles
 * the wrapped resource, clears it and returns the wrapper to POOL. unlock then carries out any
 * recycle that was requested while locked.
 */
package app.resource;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class PooledResource implements Resource, FactoryPools.Poolable {
    public static final Pools.Pool<PooledResource> POOL = FactoryPools.threadSafe(20, new device.DeviceIdHelper(19));
    public final StateVerifier verifier = StateVerifier.newInstance();
    public Resource wrapped;
    public boolean locked;
    public boolean pendingRecycle;
    
    @Override
    public final int getSize() {
        return wrapped.getSize();
    }

    @Override
    public final Class getResourceClass() {
        return wrapped.getResourceClass();
    }

    @Override
    public final StateVerifier getVerifier() {
        return verifier;
    }

    public final synchronized void unlock() {
        verifier.throwIfRecycled();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (pendingRecycle) {
            recycle();
        }
    }

    @Override
    public final Object get() {
        return wrapped.get();
    }

    @Override
    public final synchronized void recycle() {
        verifier.throwIfRecycled();
        pendingRecycle = true;
        if (!locked) {
            wrapped.recycle();
            // Cleared before release so a pooled wrapper keeps no reference to the old resource.
            wrapped = null;
            POOL.release(this);
        }
    }
}
