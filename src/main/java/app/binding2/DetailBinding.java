package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * The constructor order is title, left, right, toolbar, which differs from the order the fields
 * are declared in.
 */
public final class DetailBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView rightView;

    public final TextView leftView;

    public final TextView titleView;

    public final TitleBar titleBar;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Callers must pass left before right; swapping the two still compiles but swaps the views.
     */
    public DetailBinding(RelativeLayout rootView, TextView title, TextView left, TextView right, TitleBar toolbar) {
        super();

        this.rootView = rootView;
        this.titleView = title;
        this.leftView = left;
        this.rightView = right;
        this.titleBar = toolbar;
    }
}
