/*
 * Holds the three views of a dialog with a frame root and two text buttons. The constructor only
 * stores the views it is given, and getRoot returns the frame so callers can attach it.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the permission explanation dialog (layout 0x7F0D0083).
 */
public final class PermissionDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView secondaryButton;
    public final TextView primaryButton;

    public PermissionDialogBinding(FrameLayout rootView, TextView secondaryButton, TextView primaryButton) {
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
