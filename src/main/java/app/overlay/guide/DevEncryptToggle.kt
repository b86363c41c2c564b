/*
 * Flips a shared on/off flag when the title view is tapped. It then restyles the view, saves the
 * flag under "dev_close" and sets or clears FLAG_SECURE on the current activity's window. The flag
 * is a Ref held with the creator, so the creator sees each new value.
 */
package app.overlay.guide

import android.graphics.Color
import android.widget.TextView
import app.activity.AppState
import app.binding2.TitleBinding
import prefs.PrefsHelper
import com.sytero.player.R
import com.sytero.player.module.ui.home.AddDevActivity
import com.bumptech.glide.SdkHolder
import kotlin.jvm.internal.Ref

class DevEncryptToggle(private val enabledFlag: Ref.BooleanRef, private val activity: AddDevActivity) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        val titleView = (activity.binding as TitleBinding).titleView
        enabledFlag.element = !enabledFlag.element
        if (!enabledFlag.element){
            titleView.text = "开启窗口加密"
            titleView.setTextColor(Color.parseColor("#ffffff"))
            titleView.setBackgroundResource(R.drawable.restore)
        }else{
            // Turning the flag on needs SdkHolder.adHomeHelper to be set; otherwise this throws
            // before the view is restyled or anything is stored.
            val adHelper = SdkHolder.adHomeHelper ?: throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
            adHelper.resetHandler()
            titleView.setText("关闭窗口加密")
            titleView.setTextColor(Color.parseColor("#EB0498"))
            titleView.setBackgroundResource(R.drawable.shake)
        }
        PrefsHelper.get("asdbfq").edit().putBoolean("dev_close", enabledFlag.element).apply()
        // FLAG_SECURE blocks screenshots of the current activity while enabled
        AppState.currentActivity?.let {
            // The window flag follows the value just written to preferences, and only the current
            // activity is changed.
            if (PrefsHelper.get("asdbfq").getBoolean("dev_close", false))
                it.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
            else
                it.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)

        }
    }
}
