/*
 * Binding for a profile screen that holds a LinearLayout root, two icons, a TitleBar and a message
 * TextView; getRoot returns the root, and all views are supplied by the caller rather than looked
 * up here.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

public final class ProfileBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView messageView;

    public final TitleBar titleBar;

    public final ImageView rightIcon;

    public final ImageView leftIcon;

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Both arguments are ImageViews, so swapping leftIcon and rightIcon compiles without error and swaps
     * the icons.
     */
    public ProfileBinding(LinearLayout rootView, ImageView leftIcon, ImageView rightIcon, TitleBar toolbar, TextView text) {
        super();

        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleBar = toolbar;
        // The message view is the last constructor argument even though its field is declared
        // first.
        this.messageView = text;
    }
}
