package app.ads

import com.sytero.player.WelcowAdActivity

/**
 * Runs when the splash ad is over: a locked screen shows its keypad, otherwise the screen closes
 * without animation.
 */
class AdCountdownAction(private val activity: WelcowAdActivity, private val isLocked: Boolean) : () -> Unit {
    override fun invoke() {
        if (isLocked) {
            // A locked screen stays open and waits for the PIN.
            activity.showKeypad()
        } else {
            activity.finish()
            // This is called right after finish so that the close replaces the default exit
            // animation with none.
            activity.overridePendingTransition(0, 0)
        }
    }
}
