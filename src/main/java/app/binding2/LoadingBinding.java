/*
 * Inflates the loading dialog layout and finds its ad container, message, icon and progress bar in
 * that order. The first one missing throws with its resource name. Callers get a direct field for
 * each view and the layout root through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytero.player.R;

/**
 * Binding of the "preparing" loading dialog (layout dialog_loading): icon, message, progress bar and the ad
 * container.
 */
public final class LoadingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final TextView message;
    public final ImageView icon;
    public final ProgressBar progressBar;

    private LoadingBinding(FrameLayout rootView, FrameLayout container, TextView message, ImageView icon,
                           ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.message = message;
        this.icon = icon;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied; whatever later
        // hosts the root supplies its own.
        View view = inflater.inflate(R.layout.dialog_loading, null, false);
        // id is reassigned before each lookup so the exception below reports the view that was not
        // found; for example, a missing icon reports the icon id, not the container's.
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        // The cast holds only while the layout's root element is a FrameLayout.
                        return new LoadingBinding((FrameLayout) view, container, message, icon, progressBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
