/*
 * Builds a dialog whose only content is a centred ImageView laid out in code, then records one of
 * three page names once the view exists. The page name depends on a stored flag and, when the flag
 * is off, on a random coin flip.
 */
package popup

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.AppUtils
import ui.fragment.BaseDialogFragment
import kotlin.random.Random
import app.core2.PageTracker

class PopupFragment : BaseDialogFragment() {

    private lateinit var mRoot: FrameLayout
    private lateinit var mIV: ImageView
    /**
     * Lazy, so requireContext runs only on first access; reading it before the fragment is
     * attached throws IllegalStateException.
     */
    private val defaultPrefsLazy = lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    override fun getLayoutId(): Int? = null

    /**
     * The view is built in code; the image fills the root except for equal side margins of
     * AppUtils.dpToPixels(28).
     */
    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View? {
        // mRoot and mIV are lateinit and are set only here; reading them before inflateContent
        // runs throws UninitializedPropertyAccessException.
        mRoot = FrameLayout(requireContext())
        mIV = ImageView(requireContext())
        mIV.scaleType = ImageView.ScaleType.FIT_CENTER
        val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.leftMargin = AppUtils.dpToPixels(28)
        layoutParams.rightMargin = AppUtils.dpToPixels(28)
        mRoot.addView(mIV, layoutParams)
        return mRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no bundle was set, and getInt gives 0 for a missing
        // "autoClickSecond".
        val args = requireArguments()
        val apkFile = args.getString("apkFile")
        val autoClickSecond = args.getInt("autoClickSecond")
        // With enable_v3 true the style is always 3; otherwise each call picks 2 or 1 with even
        // odds. For example, flag false and nextBoolean true gives "popup_upgrade2".
        val style = if (defaultPrefsLazy.value.getBoolean("enable_v3", false)) 3
        else if (Random.nextBoolean()) 2
        else 1
        when (style) {
            1 -> PageTracker.trackPage("popup_upgrade")
            2 -> PageTracker.trackPage("popup_upgrade2")
            3 -> PageTracker.trackPage("popup_upgrade3")
        }
    }
}
