/*
 * Holds a dialog's root and three text views that the caller has already found. It does no lookup
 * itself, so the caller must pass non-null views in constructor order.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the PIN saved dialog (layout 0x7F0D0085).
 */
public final class InputDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView secondaryButton;
    public final TextView messageText;
    public final TextView primaryButton;

    /**
     * The secondary button comes first here, unlike in PasswordDisplayBinding.
     */
    public InputDialogBinding(FrameLayout rootView, TextView secondaryButton, TextView messageText, TextView primaryButton) {
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
