/*
 * Starts home-screen ad work only while the stored config enables ads. resetHandler restarts a
 * main-thread dispatch, addHomeView queues a native ad request for a container, and loadAd
 * suspends until AdLauncher finishes its show call.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

import base.BaseActivity
import strings.StringDecoder
import app.identifier.DeviceIdSupplier
import app.runnable.DispatchRunnable
import views.ViewWrapper

import utils.AppConfigStore

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AdHomeHelper {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun resetHandler() {
        if (AppConfigStore.isAdEnabled()) {
            // Clearing every pending callback first means repeated calls leave a single dispatch
            // queued.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(DispatchRunnable(1, handler), 0L)
        }
    }

    companion object {
        @JvmStatic
        fun addHomeView(frameLayout: FrameLayout) {
            if (AppConfigStore.isAdEnabled()) {
                AdLauncher.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // A missing placement key gives an empty placement rather than null.
                val placement = DeviceIdSupplier.getInstance().getValues()["key_ad_home_function"] ?: ""
                val wrapper = ViewWrapper(frameLayout, placement)
                wrapper.container.post(androidx.constraintlayout.helper.widget.AdRunnable(11, wrapper))
            }
        }

        @JvmStatic
        suspend fun loadAd(baseActivity: BaseActivity) {
            // AdLauncher receives the raw continuation and either returns at once or suspends and
            // resumes it later.
            suspendCoroutineUninterceptedOrReturn<Unit> { AdLauncher.showAdIfReady(baseActivity, it) }
        }
    }
}
