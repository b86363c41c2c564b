package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * The constructor order is set, change, clear, toolbar, which differs from the order the fields
 * are declared in.
 */
public final class DetailBinding implements ViewBinding {
    public final RelativeLayout root;

    public final TextView clearPasswordText;

    public final TextView changePasswordText;

    public final TextView setPasswordText;

    public final TitleBar titleBar;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Callers must pass change before clear; swapping the two still compiles but swaps the views.
     */
    public DetailBinding(RelativeLayout root, TextView set, TextView change, TextView clear, TitleBar toolbar) {
        super();

        this.root = root;
        this.setPasswordText = set;
        this.changePasswordText = change;
        this.clearPasswordText = clear;
        this.titleBar = toolbar;
    }
}
