/*
 * Base for dialog fragments that show a full-screen, title-less dialog with a transparent
 * background and a dim behind it. Subclasses supply a layout id that onCreateView inflates.
 * onCreateDialog sets the window feature and flags. onViewCreated then styles the system bars,
 * sizes the window and installs a BackKeyListener, which calls back into shouldDismissOnBack.
 */
package ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;

import popup.PopupFragment;

public abstract class BaseDialogFragment extends DialogFragment implements immersion.ImmersionBarProvider {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract Integer getLayoutId();
    @Override
    public final ImmersionBar getImmersionBar() {
        return ImmersionBar.with(this);
    }

    public View inflateContent(LayoutInflater inflater, ViewGroup container) {
        Integer layoutId = getLayoutId();
        // A null layout id yields no content view.
        return layoutId != null ? inflater.inflate(layoutId.intValue(), container, false) : null;
    }
    public boolean shouldDismissOnBack() {
        // Only PopupFragment subclasses answer true, and BackKeyListener returns this value, so
        // true means the back key is consumed.
        return this instanceof PopupFragment;
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // No-title has to be requested here, before any content is set on the dialog, because
            // requestFeature fails once content exists.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return onCreateDialog;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflateContent(inflater, container);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Window window;
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar immersionBar = getImmersionBar();
        if (immersionBar != null) {
            // Dark status bar icons on transparent status and navigation bars, applied when init
            // runs.
            immersionBar.statusBarDarkFont(true);
            immersionBar.statusBarColorInt(Color.TRANSPARENT);
            immersionBar.navigationBarColorInt(Color.TRANSPARENT);
            immersionBar.init();
        }

        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // Matching the parent in both directions makes the dialog window fill the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Key Listener
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // Replaces any key listener already set on the dialog.
            dialog3.setOnKeyListener(new BackKeyListener(this));
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Any throwable from showing is printed and swallowed, for example a state-loss exception,
        // so the dialog may simply not appear.
        try {
            super.show(manager, tag);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
