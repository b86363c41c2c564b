/*
 * Inflates the icon picker layout and looks up its four required child views in a fixed order. It
 * fails as soon as one is missing and names that view's resource. The nested loading view is
 * wrapped as a ViewBinding whose root is that view, so callers reach it through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytero.player.R;

/**
 * Binding of the launcher icon picker (layout dialog_icon_picker): the grid, confirm, cancel and the nested
 * loading view shown while the icon is switched.
 */
public final class IconPickerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView iconList;
    public final TextView confirmButton;
    public final TextView cancelButton;
    public final ViewBinding loading;

    private IconPickerBinding(FrameLayout rootView, RecyclerView iconList, TextView confirmButton,
                              TextView cancelButton, ViewBinding loading) {
        this.rootView = rootView;
        this.iconList = iconList;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.loading = loading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IconPickerBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the root comes back detached and its XML layout params
        // are not applied.
        View view = inflater.inflate(R.layout.dialog_icon_picker, null, false);
        // id always holds the id being looked up, so the exception below names the first missing
        // view; for example, a missing cancelButton reports the cancelButton name.
        int id = R.id.iconList;
        RecyclerView iconList = ViewBindings.findChildViewById(view, id);
        if (iconList != null) {
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton != null) {
                id = R.id.cancelButton;
                TextView cancelButton = ViewBindings.findChildViewById(view, id);
                if (cancelButton != null) {
                    id = R.id.loading;
                    View loading = ViewBindings.findChildViewById(view, id);
                    if (loading != null) {
                        // The lambda implements ViewBinding's only method, getRoot, by returning
                        // the captured view.
                        return new IconPickerBinding((FrameLayout) view, iconList, confirmButton, cancelButton,
                                () -> loading);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
