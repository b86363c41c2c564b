/*
 * Shows a fragment with a message and two buttons, taking its text from the message field.
 * createBinding inflates the layout and requires the message view and both buttons, failing with
 * the resource name of the first one missing. onViewCreated sets the text when one was given and
 * hands each button to delayClick with a DismissLambda built from this fragment and a different
 * index.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.PasswordDisplayBinding;
import app.ui.ViewDelayClickKt;
import base.ViewBindingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordDisplayFragment extends ViewBindingFragment<PasswordDisplayBinding> {
    public static final int FLAGS;
    public String message;
    public Function0<Unit> onConfirm;
    public Function0<Unit> onDismiss;

    static {
        FLAGS = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558527, null, false);
        // Each lookup updates id before checking, so a failure reports exactly the view that was
        // not found.
        int id = 2131362450;
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
            id = 2131362504;
            TextView primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton != null) {
                id = 2131362505;
                TextView secondaryButton = ViewBindings.findChildViewById(view, id);
                if (secondaryButton != null) {
                    return new PasswordDisplayBinding((FrameLayout) view, messageText, primaryButton, secondaryButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A null message leaves whatever text the inflated layout already gives the view.
        if (message != null) {
            getBinding().messageText.setText(message);
        }
        // Index 0 goes with the primary button and 1 with the secondary; the lambdas differ in
        // nothing else.
        ViewDelayClickKt.delayClick(getBinding().primaryButton, new DismissLambda(this, 0));
        ViewDelayClickKt.delayClick(getBinding().secondaryButton, new DismissLambda(this, 1));
    }
}
