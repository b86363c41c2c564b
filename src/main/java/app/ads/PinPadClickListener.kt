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
                // With no stored value the length check always passes, so every digit is compared
                // against empty and then cleared.
                val stored = PrefsHelper.get(WelcowAdActivity.prefsName).getString(WelcowAdActivity.pinKey, null) ?: ""
                activity.enteredPin.append((view as Button).text)
                // The entry is compared only once it is as long as the stored value: with 1234
                // stored, entering 1235 clears the entry and 1234 closes the screen.
                if (activity.enteredPin.length >= stored.length) {
                    if (activity.enteredPin.toString() == stored) {
                        activity.finish()
                        return
                    }
                    // A wrong entry is cleared rather than kept, so the next digit starts a fresh
                    // attempt.
                    activity.enteredPin.clear()
                }
                activity.showEnteredPin()
            }
            1 -> {
                activity.enteredPin.clear()
                activity.showEnteredPin()
            }
            else -> {
                // Deleting on an empty entry does nothing, which avoids calling deleteCharAt(-1).
                if (activity.enteredPin.isNotEmpty()) {
                    activity.enteredPin.deleteCharAt(activity.enteredPin.length - 1)
                }
                activity.showEnteredPin()
            }
        }
    }
}
