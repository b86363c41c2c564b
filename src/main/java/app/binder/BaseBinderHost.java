package app.binder;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.IconAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Draws the items of one class in an IconAdapter (the recycler-adapter library's item binder).
 */
public abstract class BaseBinderHost {
    public final Lazy lazyFirst = LazyKt.lazy(LazyThreadSafetyMode.NONE, HostListFactory.INSTANCE);
    public final Lazy lazySecond = LazyKt.lazy(LazyThreadSafetyMode.NONE, HostMapFactory.INSTANCE);

    public IconAdapter adapter;

    /**
     * Returns the adapter this host is attached to, or throws if it has not been attached yet.
     */
    public final IconAdapter getAdapter() {
        IconAdapter binderAdapter = this.adapter;
        if (binderAdapter != null) {
            return binderAdapter;
        } else {
            String message = "This " + this + " has not been attached to BaseBinderAdapter yet.\n" +
                    "                    You should not call the method before addItemBinder().";
            throw new IllegalStateException(message);
        }
    }

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void convert(ItemViewHolder holder, Object data);

    /** A tap on the item at position. */
    public void onClick(ItemViewHolder holder, View view, Object data, int position) {
    }
}
