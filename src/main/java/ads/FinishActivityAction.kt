package ads

import android.app.Activity

/**
 * Merged callbacks; 1 closes the return-to-foreground splash screen once its ad is over.
 */
class FinishActivityAction(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        // Every kind finishes target, so a target that is not an Activity throws
        // ClassCastException.
        when (kind) {
            else -> (target as Activity).finish()
        }
    }
}
