/*
 * Binding for the activity_add_dev screen: inflate builds the layout, requires both the title
 * TextView and the TitleBar to be present, and only then wraps them with the RelativeLayout root;
 * otherwise it throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.sytero.player.R;

public final class TitleBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView titleView;

    public final TitleBar titleBar;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public TitleBinding(RelativeLayout rootView, TextView title, TitleBar toolbar) {
        super();

        this.rootView = rootView;
        this.titleView = title;
        this.titleBar = toolbar;
    }

    public static TitleBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_add_dev, null, false);
        // id is reassigned before each lookup, so at the throw it names the view that failed, e.g.
        // titleView if neither is present.
        int id = R.id.titleView;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                return new TitleBinding((RelativeLayout) view, titleView, titleBar);
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
