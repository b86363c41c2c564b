package app.binder;

import app.adapter.span.BaseBinderAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseBinderHost {
    public final Lazy lazyFirst = LazyKt.lazy(LazyThreadSafetyMode.NONE, HostListFactory.INSTANCE);
    public final Lazy lazySecond = LazyKt.lazy(LazyThreadSafetyMode.NONE, HostMapFactory.INSTANCE);

    public BaseBinderAdapter adapter;

    /**
     * Returns the adapter this host is attached to, or throws if it has not been attached yet.
     */
    public final BaseBinderAdapter getAdapter() {
        BaseBinderAdapter binderAdapter = this.adapter;
        if (binderAdapter != null) {
            return binderAdapter;
        } else {
            String message = "This " + this + " has not been attached to BaseBinderAdapter yet.\n" +
                    "                    You should not call the method before addItemBinder().";
            throw new IllegalStateException(message.toString());
        }
    }
}
