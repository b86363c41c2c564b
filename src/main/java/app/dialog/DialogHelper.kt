package app.dialog

import app.overlay.guide.FragmentAction
import app.overlay.guide.OverlayGuideFragment
import app.ui.FragmentHelper

object DialogHelper {
    /**
     * The daily "set a password" prompt of the tools tab. Both buttons record today as shown; confirm then opens the
     * password screen through the loading dialog.
     */
    fun showSetPasswordPrompt(fragment: OverlayGuideFragment) {
        val dialog = PasswordSetupFragment()
        // Both actions act on the given fragment when their button is pressed.
        dialog.onConfirm = FragmentAction(7, fragment)
        dialog.onCancel = FragmentAction(5, fragment)
        // The tag names this dialog in the fragment manager.
        dialog.show(FragmentHelper.fragmentManagerOf(fragment), "asdbfq_set_pwd")
    }
}
