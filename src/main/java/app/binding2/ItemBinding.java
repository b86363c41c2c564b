/*
 * Binding for one row that keeps the row's RelativeLayout root and an int position fixed at
 * construction; getRoot returns that root.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final int position;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public ItemBinding(RelativeLayout rootView, TextView title, int position) {
        super();

        this.position = position;
        this.rootView = rootView;
    }
}
