package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Dialogs opened through this manager belong to the fragment and are removed when the fragment is
 * destroyed.
 */
object FragmentHelper {
    /** The manager for dialogs a fragment opens: its own child fragment manager. */
    fun fragmentManagerOf(fragment: Fragment): FragmentManager = fragment.childFragmentManager
}
