/*
 * Holds a dialog's root, message and two buttons, all found by the caller, and returns the root
 * frame from getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the message dialog with two buttons (layout 0x7F0D007F).
 */
public final class PasswordDisplayBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView messageText;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    /**
     * The order is message, primary, secondary; InputDialogBinding takes the secondary button
     * first, so copying a call between the two swaps the buttons.
     */
    public PasswordDisplayBinding(FrameLayout rootView, TextView messageText, TextView primaryButton, TextView secondaryButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
