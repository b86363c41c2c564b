/*
 * Key listener that lets a dialog fragment decide how the back key is handled.
 */
package ui.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment fragment;
    public BackKeyListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog's default cancel does not run. Other
        // keys return false and keep default handling. This runs for both key down and key up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return fragment.shouldDismissOnBack();
        }
        return false;
    }
}
