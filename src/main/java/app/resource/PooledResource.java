package app.resource;

public final class PooledResource implements Resource, pool.Poolable {
    public static final pool.ObjectPool POOL = pool.Pools.create(20, new device.DeviceIdHelper(19));
    public final state.StateVerifier verifier = new state.StateVerifier();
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
    public final state.StateVerifier getStateVerifier() {
        return verifier;
    }

    public final synchronized void unlock() {
        verifier.check();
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
        verifier.check();
        pendingRecycle = true;
        if (!locked) {
            wrapped.recycle();
            wrapped = null;
            POOL.release(this);
        }
    }
}
