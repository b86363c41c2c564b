/*
 * Shows a loading view with a message, an optional icon and an ad home view, then posts a
 * ProgressRunnable to the main looper. message and imageResId are read only once, in
 * onViewCreated, so they must be set before the view is created.
 */
package app.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ads.AdHomeHelper
import base.ViewBindingFragment
import app.binding2.LoadingBinding
import kotlin.jvm.internal.Ref

class LoadingDialogFragment() : ViewBindingFragment<LoadingBinding>() {

    companion object {
        /**
         * When imageResId equals this value, the layout keeps its own image.
         */
        const val NO_ICON = 0
    }

    // 加载文字
    var message: String = ""

    // 加载图标
    var imageResId: Int = NO_ICON

    var callback: (() -> Unit)? = null

    override fun inflateBinding() = LoadingBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws before any view setup when the helper is null.
        com.bumptech.glide.SdkHolder.adHomeHelper
            ?: throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
        AdHomeHelper.addHomeView(binding.container)
        binding.message.text = message
        if (imageResId != NO_ICON) {
            binding.icon.setImageResource(imageResId)
        }

        val handler = Handler(Looper.getMainLooper())
        // The LongRef lets the runnable read the start time. It is set again just before posting,
        // so the elapsed time counts from the post.
        val startTime = Ref.LongRef()

        startTime.element = System.currentTimeMillis()
        val runnable = ProgressRunnable(startTime, this, handler)
        startTime.element = System.currentTimeMillis()
        handler.post(runnable)
    }


}
