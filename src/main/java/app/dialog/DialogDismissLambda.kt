/*
 * Closes the PasswordSetupFragment and then notifies the owner. Kind 0 calls onConfirm, any other
 * kind calls onCancel, and nothing happens when that callback is null.
 */
package app.dialog

import android.widget.TextView

class DialogDismissLambda(private val owner: PasswordSetupFragment, private val kind: Int) : (TextView) -> Unit {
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
