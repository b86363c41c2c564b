/*
 * Wraps a two-button dialog's views that the caller has already found, with no message field, and
 * exposes the frame layout as its root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the clear-password confirm dialog (layout 0x7F0D0084).
 */
public final class PasswordHelpBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    /**
     * The primary button must be passed before the secondary one; nothing here rejects null views.
     */
    public PasswordHelpBinding(FrameLayout rootView, TextView primaryButton, TextView secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
