package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * The constructor argument names title and toolbar map to the fields titleView and titleBar.
 */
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
}
