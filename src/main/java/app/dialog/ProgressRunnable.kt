/*
 * Drives the loading dialog's progress bar over a 2000 ms timeline, re-posting itself every 16 ms
 * until raw progress reaches 100. It then sets the bar to 100, runs the dialog's callback and
 * dismisses it. startTime must hold the start before the first run.
 */
package app.dialog

import android.os.Handler
import kotlin.jvm.internal.Ref

class ProgressRunnable(
    private val startTime: Ref.LongRef,
    private val instance: LoadingDialogFragment,
    private val handler: Handler,
) : Runnable {
    override fun run() {
        val elapsed = System.currentTimeMillis() - this.startTime.element
        val progress = elapsed.toFloat() / 2000L * 100f
        // Eased value shown on the bar; the raw progress decides when to stop.
        var shown: Float
        when {
            progress <= 60f -> shown = progress * 1.15F
            progress <= 80f -> shown = (progress - 60f) * 0.6f + 60f
            else -> {
                // At 1800 ms, progress is 90, t is 0.5 and shown is 95.
                val t = 1 - (progress - 80f) / 20f
                shown = (1 - t * t) * 20f + 80f
            }
        }
        shown = shown.coerceIn(0f, 100f)
        this.instance.binding.progressBar.setProgress(shown.toInt())
        when {
            progress < 100f -> handler.postDelayed(this, 16)
            else -> {
                this.instance.binding.progressBar.setProgress(100)
                this.instance.callback?.invoke()
                this.instance.dismissAllowingStateLoss()
            }
        }
    }
}
