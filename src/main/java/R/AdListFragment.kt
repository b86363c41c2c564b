package R

import androidx.fragment.app.Fragment

/**
 * The ad tab of a test build.
 */
class AdListFragment : Fragment()
