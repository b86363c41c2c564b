/*
 * Supplies values to PwActivity through one no-argument function chosen by mode: 0 returns the
 * four pin box views and 1 the four pin text views. Mode 2 returns the launch "extra_mode" extra,
 * or 0 if it is absent. Mode 3 resets the input and, in change mode, moves to the new-PIN step,
 * and any other value finishes the activity.
 */
package app.passcode

import android.view.View
import app.binding2.PwBinding
import com.sytero.player.module.ui.pw.PwActivity

class PinViewsProvider(private val activity: PwActivity, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> getPinViews()
            1 -> getPinViews()
            2 -> activity.intent.getIntExtra("extra_mode", 0)
            3 -> invokeAction()
            else -> {invokeAction()}
        }
    }

    private fun getPinViews(): List<View> {
        val binding = activity.binding as PwBinding
        return when (mode) {
            0 -> listOf(
                binding.pinBox1,
                binding.pinBox2,
                binding.pinBox3,
                binding.pinBox4
            )
            else -> listOf(
                binding.pinText1,
                binding.pinText2,
                binding.pinText3,
                binding.pinText4
            )
        }
    }

    private fun invokeAction(): Unit {
        when (mode) {
            3 -> {
                activity.pinInput.clear()
                activity.refreshPinDots()
                // Only mode value 1 jumps to step 1; for other mode values the input is just
                // cleared.
                if (activity.mode.value == 1) {
                    activity.step = 1
                    (activity.binding as PwBinding).hintText.text = "请输入新密码"
                }
            }
            else -> {
                activity.finish()
            }
        }
    }

}
