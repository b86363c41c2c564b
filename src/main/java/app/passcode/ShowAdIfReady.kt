package app.passcode

import app.ads.AdHomeHelper
import com.sytero.player.module.ui.pw.AddPwActivity
import com.bumptech.glide.f_2

suspend fun showAdIfReady(activity: AddPwActivity) {
    if (f_2.b == null) {
        throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
    }
    AdHomeHelper.loadAd(activity)
}
