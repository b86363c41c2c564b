/*
 * Loads a home ad for AddPwActivity, and throws an exception if the ad helper is unset.
 */
package app.passcode

import app.ads.AdHomeHelper
import com.sytero.player.module.ui.pw.AddPwActivity
import com.bumptech.glide.SdkHolder

suspend fun showAdIfReady(activity: AddPwActivity) {
    if (SdkHolder.adHomeHelper == null) {
        throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
    }
    AdHomeHelper.loadAd(activity)
}
