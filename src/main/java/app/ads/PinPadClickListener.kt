package app.ads

import android.view.View
import android.widget.Button
import com.sytero.player.WelcowAdActivity
import prefs.PrefsHelper

/**
 * Keypad of the start-up lock: 0 appends the button's digit and unlocks on the stored value
 * (a wrong entry of the same length is cleared), 1 clears the entry, 2 deletes its last digit.
 */
class PinPadClickListener(private val activity: WelcowAdActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val stored = PrefsHelper.get(WelcowAdActivity.prefsName).getString(WelcowAdActivity.textKey, null) ?: ""
                activity.logBuffer.append((view as Button).text)
                if (activity.logBuffer.length >= stored.length) {
                    if (activity.logBuffer.toString() == stored) {
                        activity.finish()
                        return
                    }
                    activity.logBuffer.clear()
                }
                activity.updateLogText()
            }
            1 -> {
                activity.logBuffer.clear()
                activity.updateLogText()
            }
            else -> {
                if (activity.logBuffer.isNotEmpty()) {
                    activity.logBuffer.deleteCharAt(activity.logBuffer.length - 1)
                }
                activity.updateLogText()
            }
        }
    }
}
