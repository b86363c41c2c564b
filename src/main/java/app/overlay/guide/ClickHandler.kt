/*
 * Routes a click on one of the guide's tiles by actionId. Values 0 to 5 go to handleClick, which
 * opens a screen, shows a loading dialog or starts media picking. Any other value runs the
 * picture-in-picture permission flow. Each dialog it opens receives a FragmentAction that carries
 * the follow-up step.
 */
package app.overlay.guide

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.view.View
import android.widget.Toast
import device.DeviceIdHelper
import app.dialog.PasswordDisplayFragment
import app.ui.FragmentHelper
import prefs.PrefsHelper
import com.sytero.player.R
import com.sytero.player.module.ui.home.SyjcActivity

/** 点击处理回调 */
class ClickHandler(
    private val actionId: Int,
    private val fragment: OverlayGuideFragment
) : (Any) -> Unit {
    override operator fun invoke(view: Any) {
        when (actionId) {
            0, 1, 2, 3, 4, 5 -> handleClick()
            else -> {
                val context = fragment.requireActivity()
                // checkOpNoThrow with an op string needs API 26, so below that the check is
                // skipped and the dialog is always shown. When the op is allowed, the count is set
                // straight to 2, the limit showOverlayGuide tests, so the guide stays hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    if (appOps.checkOpNoThrow(
                            "android:picture_in_picture",
                            Process.myUid(),
                            context.packageName
                        ) == AppOpsManager.MODE_ALLOWED
                    ) {
                        PrefsHelper.get("asdbfq_guide").edit().putInt("overlay_guide_count", 2).apply()
                        fragment.binding.overlayGuideLayout.visibility = View.GONE
                        Toast.makeText(fragment.requireContext(), "权限已打开", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // Dismissing runs FragmentAction(3), which raises the count by one and moves on to
                // the password guide. Confirming runs FragmentAction(4), which opens the system
                // picture-in-picture settings and leaves onResume to continue the flow.
                val dialog = PasswordDisplayFragment()
                dialog.onDismiss = FragmentAction(3, fragment)
                dialog.onConfirm = FragmentAction(4, fragment)
                dialog.message = "为了正常使用视频小窗功能，需要允许悬浮窗权限"
                dialog.show(FragmentHelper.fragmentManagerOf(fragment), "asdbfq_overlay_perm")
            }
        }
    }

    fun handleClick() {
        when (actionId) {
            0 -> {
                DeviceIdHelper.createLoadingDialog("正在准备图标替换", R.mipmap.icon_zzyzt, FragmentAction(0, fragment))
                    .show(fragment.parentFragmentManager, "IconReplaceLoading")
            }
            1 -> fragment.startActivity(Intent(fragment.requireActivity(), SyjcActivity::class.java))
            2 -> {
                DeviceIdHelper.createLoadingDialog("正在准备密码设置", R.mipmap.icon_yzhy, FragmentAction(1, fragment))
                    .show(fragment.parentFragmentManager, "IconReplaceLoading")
            }
            3 -> {
                DeviceIdHelper.createLoadingDialog("正在准备后台窗口加密", R.mipmap.icon_htcksn, FragmentAction(2, fragment))
                    .show(fragment.parentFragmentManager, "IconReplaceLoading")
            }
            // Tile 4 asks for images (type 1), while tile 5 reaches the else branch and asks for
            // videos (type 0).
            4 -> OverlayGuideFragment.requestMedia(fragment, 1)
            else -> OverlayGuideFragment.requestMedia(fragment, 0)
        }
    }
}
