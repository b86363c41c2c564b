/*
 * Dismisses the PermissionDialog and then runs a callback. Kind 0 runs onConfirm, every other kind
 * runs onCancel, and a callback that is unset does nothing.
 */
package app.dialog

import android.widget.TextView

class CancelDismissLambda(private val owner: PermissionDialog, private val kind: Int) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        when (kind) {
            0 -> {
                owner.dismissAllowingStateLoss()
                owner.onConfirm?.invoke()
            }
            else -> {
                owner.dismissAllowingStateLoss()
                owner.onCancel?.invoke()
            }
        }
    }
}
