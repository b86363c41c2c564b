/*
 * Binding that pairs a screen's RelativeLayout root with its TitleBar; callers build it from views
 * they already hold, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class HeaderBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final TitleBar titleBar;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public HeaderBinding(RelativeLayout rootView, TitleBar toolbar) {
        super();

        this.rootView = rootView;
        this.titleBar = toolbar;
    }
}
