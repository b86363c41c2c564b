package views

import android.widget.FrameLayout

/**
 * A native ad request: the container the ad goes into and its placement
 * (run by androidx.constraintlayout.helper.widget.AdRunnable kind 11).
 */
class ViewWrapper(@JvmField val container: FrameLayout, @JvmField val placement: String)
