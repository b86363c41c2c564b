/*
 * Runs the follow-up step chosen by actionId when a dialog invokes it: opening a screen, updating
 * guide state in the preferences, or opening system settings. invoke only delegates to perform, so
 * the object can be passed as a callback or called directly.
 */
package app.overlay.guide

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import device.DeviceIdHelper
import prefs.PrefsHelper
import com.sytero.player.R
import com.sytero.player.module.ui.home.AddDevActivity
import com.sytero.player.module.ui.home.HuantuActivity
import com.sytero.player.module.ui.pw.AddPwActivity

/** Fragment 动作回调 */
class FragmentAction(
    private val actionId: Int,
    private val fragment: OverlayGuideFragment
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        when (actionId) {
            0 -> fragment.startActivity(Intent(fragment.requireActivity(), HuantuActivity::class.java))
            1 -> fragment.startActivity(Intent(fragment.requireActivity(), AddPwActivity::class.java))
            2 -> fragment.startActivity(Intent(fragment.requireActivity(), AddDevActivity::class.java))
            // Increments the stored count instead of setting it, so a dismissal from 0 gives 1,
            // which still passes the guideCount >= 2 check in showOverlayGuide.
            3 -> {
                val prefs = PrefsHelper.get("asdbfq_guide")
                val count = prefs.getInt("overlay_guide_count", 0)
                prefs.edit().putInt("overlay_guide_count", count + 1).apply()
                fragment.binding.overlayGuideLayout.visibility = View.GONE
                fragment.showPasswordGuide()
            }
            4 -> {
                // Set before leaving so onResume calls showPasswordGuide on the way back. The flag
                // stays set even when no settings screen exists and the exception is swallowed.
                fragment.returnedFromSettings = true
                val intent = Intent(
                    Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                    Uri.parse("package:${fragment.requireContext().packageName}")
                )
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // 设备没有画中画设置页
                }
            }
            // Storing the current time makes showPasswordGuide skip the prompt for the rest of
            // this local calendar day.
            5 -> {
                PrefsHelper.get("asdbfq").edit().putLong("password_guide_time", System.currentTimeMillis()).apply()
            }
            6 -> fragment.startActivity(Intent(fragment.requireActivity(), AddPwActivity::class.java))
            else -> {
                PrefsHelper.get("asdbfq").edit().putLong("password_guide_time", System.currentTimeMillis()).apply()
                DeviceIdHelper.createLoadingDialog("正在准备密码设置", R.mipmap.icon_yzhy, FragmentAction(6, fragment))
                    .show(fragment.parentFragmentManager, "IconReplaceLoading")
            }
        }
    }
}
