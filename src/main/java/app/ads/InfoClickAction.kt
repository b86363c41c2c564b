package app.ads

import android.view.View
import app.splash.BaseSplashActivity

/**
 * The consent dialog's buttons: 0 agrees (the splash stores it and goes on), 1 disagrees and leaves the app.
 */
class InfoClickAction(val fragment: InfoFragment, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // The activity is read before dismissing, because requireActivity throws once the fragment
        // is detached.
        val activity = fragment.requireActivity()
        // Dismissing with state loss allowed still works after the activity has saved its state.
        fragment.dismissAllowingStateLoss()
        when (kind) {
            0 -> (activity as BaseSplashActivity).onPrivacyAgreed()
            else -> activity.finish()
        }
    }
}
