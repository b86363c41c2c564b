/*
 * Click handler for the password dialog's buttons: action 0 dismisses and runs onConfirm, any
 * other action dismisses and runs onDismiss, skipping a null callback.
 */
package app.dialog

import android.widget.TextView

class DismissLambda(
    private val instance: PasswordDisplayFragment, private val action: Int,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        when (this.action) {
            0 -> {
                instance.dismissAllowingStateLoss()
                instance.onConfirm?.invoke()
            }
            else -> {
                instance.dismissAllowingStateLoss()
                instance.onDismiss?.invoke()
            }
        }
    }
}
