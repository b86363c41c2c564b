/*
 * Binding for a list screen: inflate builds the activity_add_media layout, finds the empty view,
 * container, toolbar row, RecyclerView and TitleBar by id, and hands them to the constructor;
 * getRoot then returns the inflated RelativeLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.sytero.player.R;

public final class ListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final FrameLayout container;

    public final TextView emptyView;

    public final LinearLayout toolbar;

    public final RecyclerView listView;

    public final TitleBar titleBar;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public ListBinding(RelativeLayout rootView, TextView empty, FrameLayout frameLayout,
                       LinearLayout linearLayout, RecyclerView recyclerView, TitleBar toolbar) {
        super();

        this.rootView = rootView;
        this.emptyView = empty;
        this.container = frameLayout;
        this.toolbar = linearLayout;
        this.listView = recyclerView;
        this.titleBar = toolbar;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root unattached, so the
        // caller must still place it, for example as content view.
        View root = inflater.inflate(R.layout.activity_add_media, null, false);
        // findViewById results go in unchecked, so a missing id leaves that field null, while a
        // non-RelativeLayout root throws ClassCastException here.
        return new ListBinding((RelativeLayout) root, root.findViewById(R.id.emptyView), root.findViewById(R.id.container),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.listView), root.findViewById(R.id.titleBar));
    }
}
