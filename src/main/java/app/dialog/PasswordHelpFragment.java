/*
 * Shows a fragment with only two buttons and no text set from code. createBinding inflates the
 * layout and requires both buttons, throwing with the resource name of the first one missing.
 * onViewCreated hands each button to delayClick with a ConfirmDismissLambda built from this
 * fragment and index 0 or 1, and the callback fields are left for the caller to assign.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.PasswordHelpBinding;
import app.ui.ViewDelayClickKt;
import base.ViewBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordHelpFragment extends ViewBindingFragment<PasswordHelpBinding> {
    public static final int FLAGS;
    public Function0<Unit> onConfirm;
    public Function0<Unit> onCancel;

    static {
        FLAGS = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558532, null, false);
        // id is reassigned before each lookup so the failure message below names the button that
        // was not found.
        int id = 2131362510;
        TextView primaryButton = ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = 2131362512;
            TextView secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                return new PasswordHelpBinding((FrameLayout) view, primaryButton, secondaryButton);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Index 0 goes with the primary button and 1 with the secondary.
        ViewDelayClickKt.delayClick(getBinding().primaryButton, new ConfirmDismissLambda(this, 0));
        ViewDelayClickKt.delayClick(getBinding().secondaryButton, new ConfirmDismissLambda(this, 1));
    }
}
