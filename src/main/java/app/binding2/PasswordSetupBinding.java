/*
 * Holds a prompt dialog's root, message and two buttons, passed in already found, and returns the
 * root frame from getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the set-a-password prompt (layout 0x7F0D0080).
 */
public final class PasswordSetupBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView messageText;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    /**
     * Same order as PasswordDisplayBinding: message, then primary, then secondary; null views are
     * not rejected here.
     */
    public PasswordSetupBinding(FrameLayout rootView, TextView messageText, TextView primaryButton, TextView secondaryButton) {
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
