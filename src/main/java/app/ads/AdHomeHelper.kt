package app.ads

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout

import base.BaseActivity
import strings.StringDecoder
import app.core.AdManager
import app.identifier.DeviceIdSupplier
import app.runnable.DispatchRunnable
import views.ViewWrapper

import utils.AppConfigStore

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AdHomeHelper {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun resetHandler() {
        val launcher = AdLauncher.instance
        val handler = this.handler
        if (AppConfigStore.isAdEnabled()) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(DispatchRunnable(1, handler), 0L)
        }
    }

    companion object {
        @JvmStatic
        fun addHomeView(frameLayout: FrameLayout) {
            val launcher = AdLauncher.instance
            if (AppConfigStore.isAdEnabled()) {
                AdLauncher.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val adManager = AdManager.INSTANCE

                val key_ad_home_function = DeviceIdSupplier.getInstance().getValues()["key_ad_home_function"] as String? ?: ""
                val value_function = key_ad_home_function
                val homeViewRunnable = ViewWrapper(frameLayout, value_function)
                (homeViewRunnable.container as ViewGroup).post(androidx.constraintlayout.helper.widget.a_2(11, homeViewRunnable))
            }
        }

        @JvmStatic
        suspend fun loadAd(baseActivity: BaseActivity) {
            val launcher = AdLauncher.instance
            suspendCoroutineUninterceptedOrReturn<Unit> { AdLauncher.showAdIfReady(baseActivity, it) }
        }
    }
}
