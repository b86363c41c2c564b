/*
 * Shows a fragment with an optional message and two buttons. createBinding inflates the layout and
 * requires the message view and both buttons, throwing with the resource name of the first one
 * missing. onViewCreated sets the text only when a message was assigned beforehand and hands each
 * button to delayClick with a DialogDismissLambda built from this fragment and a different index.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.PasswordSetupBinding;
import app.ui.ViewDelayClickKt;
import base.ViewBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordSetupFragment extends ViewBindingFragment<PasswordSetupBinding> {
    public static final int FLAGS;
    public String message;
    public Function0<Unit> onConfirm;
    public Function0<Unit> onCancel;

    static {
        FLAGS = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558528, null, false);
        // id follows the lookup in progress, so the exception at the end reports the first view
        // the layout lacks.
        int id = 2131362450;
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
            id = 2131362504;
            TextView primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton != null) {
                id = 2131362505;
                TextView secondaryButton = ViewBindings.findChildViewById(view, id);
                if (secondaryButton != null) {
                    return new PasswordSetupBinding((FrameLayout) view, messageText, primaryButton, secondaryButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // message must be assigned before the view is created to take effect; if it is null, the
        // layout's own text stays.
        if (message != null) {
            getBinding().messageText.setText(message);
        }
        // Index 0 goes with the primary button and 1 with the secondary.
        ViewDelayClickKt.delayClick(getBinding().primaryButton, new DialogDismissLambda(this, 0));
        ViewDelayClickKt.delayClick(getBinding().secondaryButton, new DialogDismissLambda(this, 1));
    }
}
