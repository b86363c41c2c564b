/*
 * Shows a picture-in-picture permission guide, a once-a-day prompt to set a password, and tiles
 * that open feature screens or pick media. The guide's state is overlay_guide_count in the
 * "asdbfq_guide" preferences: each dismissal raises it by one, a granted permission sets it to 2,
 * and at 2 the guide is no longer shown. onViewCreated wires a ClickHandler to each tile. onResume
 * re-checks the permission and, after a trip to settings, moves on to the password prompt.
 */
package app.overlay.guide

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.binding2.OverlayGuideBinding
import app.constants.StateConstants
import app.dialog.DialogHelper
import app.dialog.PermissionDialog
import app.ui.delayClick
import utils.AppConfigStore
import prefs.PrefsHelper
import app.ui.ViewBindingFragment2
import app.ads.ForegroundListener
import com.bumptech.glide.SdkHolder
import com.sytero.player.module.ui.home.AddMediaActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 悬浮窗引导Fragment
 * 引导用户开启画中画权限及相关功能
 */
class OverlayGuideFragment : ViewBindingFragment2<OverlayGuideBinding>() {

    override fun createBinding(): OverlayGuideBinding {
        return OverlayGuideBinding.inflate(layoutInflater)
    }

    /**
     * Added to the shared foreground tracker in onViewCreated and removed in onDestroy; both calls
     * use this same instance.
     */
    private val visibilityListener = ForegroundListener(this, 1)
    var returnedFromSettings = false
    /**
     * Read by the permission callback below, which receives only the grant result, so requestMedia
     * writes it before launching.
     */
    var mediaType: Int = 0

    /**
     * 显示悬浮窗权限引导
     */
    fun showOverlayGuide() {
        if (SdkHolder.adHomeHelper == null) {
            throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
        }

        if (!AppConfigStore.isEnabled()) return

        if (binding.overlayGuideLayout.visibility == View.VISIBLE) return

        val prefs = PrefsHelper.get("asdbfq_guide")
        val guideCount = prefs.getInt("overlay_guide_count", 0)

        // guideShowing lives in the companion object, so once it is set here it also blocks later
        // calls in this process.
        if (guideCount >= 2 || guideShowing) return

        guideShowing = true
        binding.overlayGuideLayout.visibility = View.VISIBLE
        binding.overlayGuideLayout.delayClick(GuideDismissAction(guideCount, prefs, this))
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A grant opens AddMediaActivity with mediaType; a denial does
     * nothing.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startActivity(Intent(requireActivity(), AddMediaActivity::class.java).apply {
                putExtra("media_type", mediaType)
            })
        }
    }

    /**
     * 显示密码设置引导
     */
    fun showPasswordGuide() {
        val password = PrefsHelper.get("asdbfq").getString("password", null)
        if (!password.isNullOrEmpty()) return

        val lastShowTime = PrefsHelper.get("asdbfq").getLong("password_guide_time", 0)
        // Dates are compared as local yyyyMMdd strings, so the prompt returns on the next calendar
        // day rather than 24 hours later. For example, a time saved at 23:59 allows the prompt
        // again at 00:01.
        if (lastShowTime != 0L) {
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            if (dateFormat.format(Date(lastShowTime)) == dateFormat.format(Date())) return
        }

        if (SdkHolder.adHomeHelper == null) {
            throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
        }
        if (!AppConfigStore.isEnabled()) return

        // The prompt is posted 3000 ms later on the root view's queue, and the password and date
        // are not checked again when it runs.
        binding.rootView.postDelayed(
            {
                DialogHelper.showSetPasswordPrompt(this)
            },
            3000L
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        StateConstants.foregroundTracker.listeners.remove(visibilityListener)
    }

    override fun onResume() {
        super.onResume()
        if (!isAdded || context == null) return

        // Once picture-in-picture is allowed, the guide is hidden and its count raised to the limit
        // of 2.
        val appOps = requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // The version test comes first, so checkOpNoThrow is reached only on API 26 and above. The
        // count is written only when it is below 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appOps.checkOpNoThrow(
                "android:picture_in_picture", Process.myUid(), requireActivity().packageName
            ) == AppOpsManager.MODE_ALLOWED
        ) {
            val prefs = PrefsHelper.get("asdbfq_guide")
            if (prefs.getInt("overlay_guide_count", 0) < 2) {
                prefs.edit().putInt("overlay_guide_count", 2).apply()
            }
            binding.overlayGuideLayout.visibility = View.GONE
        }

        if (returnedFromSettings) {
            returnedFromSettings = false
            showPasswordGuide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StateConstants.foregroundTracker.listeners.add(visibilityListener)

        binding.iconReplaceLayout.delayClick(ClickHandler(0, this))
        binding.syjcLayout.delayClick(ClickHandler(1, this))
        binding.passwordLayout.delayClick(ClickHandler(2, this))
        binding.backgroundEncryptLayout.delayClick(ClickHandler(3, this))
        binding.addImageLayout.delayClick(ClickHandler(4, this))
        binding.addVideoLayout.delayClick(ClickHandler(5, this))

        showOverlayGuide()

        if (SdkHolder.adHomeHelper == null) {
            throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
        }
        binding.iconReplaceLayout.visibility = if (AppConfigStore.isEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // One handler instance serves both the icon and its row, and action 6 falls into the
        // permission branch of ClickHandler.
        val permissionClick = ClickHandler(6, this)
        for (permissionView in listOf(binding.overlayPermissionIcon, binding.overlayPermissionLayout)) {
            permissionView.delayClick(permissionClick)
        }
    }

    companion object {
        @Volatile
        var guideShowing: Boolean = false

        fun requestMedia(fragment: OverlayGuideFragment, type: Int) {
            fragment.mediaType = type
            // On API 33 and above, type 0 asks for videos and any other value asks for images.
            // Older versions ask for storage read access in both cases.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (type == 0) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }

            val context = fragment.requireContext()
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                fragment.startActivity(
                    Intent(fragment.activity ?: return, AddMediaActivity::class.java).apply {
                        putExtra("media_type", type)
                    }
                )
            } else {
                // Without the permission, an explanatory dialog comes first, and only its confirm
                // button triggers the system request.
                val dialog = PermissionDialog()
                dialog.onCancel = NoopAction
                dialog.onConfirm = PermissionRequestAction(fragment, permission)
                dialog.show(fragment.parentFragmentManager, "permission_dialog")
            }
        }
    }
}
