/*
 * Shows a fragment with two buttons and an explanatory text that the layout must contain but the
 * code never touches. createBinding requires three views, keeps only the two buttons in the
 * binding, and throws with the resource name of the first one missing. onViewCreated hands each
 * button to delayClick with a CancelDismissLambda built from this fragment and index 0 or 1.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.PermissionDialogBinding;
import app.ui.ViewDelayClickKt;
import base.ViewBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionDialog extends ViewBindingFragment<PermissionDialogBinding> {
    public Function0<Unit> onConfirm;
    public Function0<Unit> onCancel;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558531, null, false);
        // id is set before each lookup, so the failure names the missing view, including the one
        // left out of the binding.
        int id = 2131362511;
        TextView secondaryButton = ViewBindings.findChildViewById(view, id);
        if (secondaryButton != null) {
            id = 2131362513;
            // the view is required by the layout but not kept in the binding
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = 2131362530;
                TextView primaryButton = ViewBindings.findChildViewById(view, id);
                if (primaryButton != null) {
                    return new PermissionDialogBinding((FrameLayout) view, secondaryButton, primaryButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Index 0 goes with the primary button and 1 with the secondary.
        ViewDelayClickKt.delayClick(getBinding().primaryButton, new CancelDismissLambda(this, 0));
        ViewDelayClickKt.delayClick(getBinding().secondaryButton, new CancelDismissLambda(this, 1));
    }
}
