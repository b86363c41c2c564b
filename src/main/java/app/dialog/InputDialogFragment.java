/*
 * Shows a fragment that states the unlock password held in content and warns that it is checked
 * each time the app starts, with a primary and a secondary button. createBinding inflates the
 * layout and requires three TextViews; onViewCreated then fills the message and hands each button
 * to delayClick with a CallbackDialogLambda built from this fragment and a different index.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.InputDialogBinding;
import app.ui.ViewDelayClickKt;
import base.ViewBindingFragment;

import kotlin.jvm.functions.Function0;

public final class InputDialogFragment extends ViewBindingFragment<InputDialogBinding> {
    public static final int COMPANION;

    public Function0<?> onConfirm;

    public Function0<?> onCancel;

    /**
     * Starts empty so the message never shows the text "null" when no password was assigned before
     * the view is created.
     */
    public String content = "";

    static {
        COMPANION = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558533, null, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // view and the later lookups are skipped.
        int id = 2131362511;
        TextView secondaryButton = ViewBindings.findChildViewById(view, id);
        if (secondaryButton != null) {
            id = 2131362513;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText != null) {
                id = 2131362530;
                TextView primaryButton = ViewBindings.findChildViewById(view, id);
                if (primaryButton != null) {
                    return new InputDialogBinding((FrameLayout) view, secondaryButton, messageText, primaryButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Rebuilt each time the view is created, so a later content change shows only after
        // recreation.
        getBinding().messageText.setText("您的解锁密码是:" + content +",牢记您的密码。我们将在每次启动应用时验证密码，验证失败将无法访问，面临数据丢失风险，请牢记你的密码！");
        // The two lambdas differ only in their index argument, 0 for the primary button and 1 for
        // the secondary.
        ViewDelayClickKt.delayClick(getBinding().primaryButton, new CallbackDialogLambda(this, 0));
        ViewDelayClickKt.delayClick(getBinding().secondaryButton, new CallbackDialogLambda(this, 1));
    }
}
