/*
 * Handles a tap on the overlay guide. It stores the count that was read when the guide was shown,
 * plus one, then hides the layout and continues to the password guide.
 */
package app.overlay.guide

import android.view.View
import android.widget.RelativeLayout
import com.tencent.mmkv.MMKV

/** 引导关闭回调 */
class GuideDismissAction(
    private val guideCount: Int,
    private val prefs: MMKV,
    private val fragment: OverlayGuideFragment
) : (RelativeLayout) -> Unit {
    override fun invoke(view: RelativeLayout) {
        prefs.edit().putInt("overlay_guide_count", guideCount + 1).apply()
        fragment.binding.overlayGuideLayout.visibility = View.GONE
        fragment.showPasswordGuide()
    }
}
