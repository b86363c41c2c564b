/*
 * Handles clicks in one of two ways, chosen by action. With 0 it runs the payload callback,
 * throttled by the LongRef in state; any other value dismisses the dialog in state and moves the
 * payload activity's task to the back.
 */
package app.ui

import android.app.Activity
import android.view.View
import app.dialog2.ExitConfirmDialog
import kotlin.jvm.internal.Ref

class ThrottledClickHandler(
    val action: Int,
    val state: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val lastClick = state as Ref.LongRef
                val callback = payload as (View) -> Unit
                val currentTimeMillis = System.currentTimeMillis()
                // Ignores clicks within 300 ms of the last accepted one
                if (currentTimeMillis - lastClick.element >= 300) {
                    callback(view)
                    // The time is stored only for accepted clicks, so taps 1000, 1200 and 1350 ms
                    // apart fire at 1000 and 1350.
                    lastClick.element = currentTimeMillis
                }
            }
            else -> {
                val dialog = state as ExitConfirmDialog
                val activity = payload as Activity
                dialog.dismiss()
                activity.moveTaskToBack(true)
            }
        }
    }
}
