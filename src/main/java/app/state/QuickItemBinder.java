package app.state;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binder.BaseBinderHost;
import app.binder.ItemViewHolder;

/**
 * Item binder whose items are each one inflated layout (the recycler-adapter library's quick item binder).
 */
public abstract class QuickItemBinder extends BaseBinderHost {
    public abstract int getLayoutId();

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }
}
