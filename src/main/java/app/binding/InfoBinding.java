/*
 * Groups the root and three text views of the info layout that InfoFragment reads. It does no
 * lookup itself, and getRoot returns the constraint layout passed in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Stores the references as given, with no checks.
     */
    public InfoBinding(ConstraintLayout root, TextView title, TextView subtitle, TextView footer) {
        super();
        this.root = root;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.footerText = footer;
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
