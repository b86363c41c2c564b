/*
 * Handles PIN keypad clicks on PwActivity by a fixed mode: 0 appends a digit, 1 clears the input,
 * and any other value deletes the last digit. Every change refreshes the dots. When the fourth
 * digit arrives, the PIN is checked or saved according to the activity's mode value and step. In
 * change mode, step 0 verifies the old PIN and step 1 stores the new one; any other mode value
 * stores it directly.
 */
package app.passcode

import android.view.View
import android.widget.Button
import android.widget.Toast
import app.binding2.PwBinding
import prefs.PrefsHelper
import com.sytero.player.module.ui.pw.PwActivity

class PinKeypadListener(private val activity: PwActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Assumes the clicked view is a Button whose label is the digit; any other view
                // throws ClassCastException.
                val number = (view as Button).text.toString()
                // Caps input at four characters, so taps after that are ignored until the input is
                // cleared.
                if (activity.pinInput.length < 4) {
                    activity.pinInput.append(number)
                    activity.refreshPinDots()
                    if (activity.pinInput.length == 4) {
                        val pass = activity.pinInput.toString()
                        // 输满4位后处理密码
                        when (activity.mode.value) {
                            1 -> { // 修改模式
                                if (activity.step == 0) {
                                    val oldPass = PrefsHelper.get("asdbfq").getString("password", null)
                                    // A missing stored password gives null, which never equals the
                                    // entered PIN, so verification fails.
                                    if (pass == oldPass) {
                                        activity.step = 1
                                        activity.pinInput.clear()
                                        activity.refreshPinDots()
                                        (activity.binding as PwBinding).hintText.text = "请输入新密码"
                                        Toast.makeText(activity, "旧密码验证通过", Toast.LENGTH_SHORT).show()
                                    } else {
                                        activity.pinInput.clear()
                                        activity.refreshPinDots()
                                        Toast.makeText(activity, "旧密码错误，请重新输入", Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    // The new PIN overwrites the stored one at once, before the
                                    // dialog is shown.
                                    PrefsHelper.get("asdbfq").edit().putString("password", pass).apply()
                                    activity.showInputDialog(pass)
                                }
                            }
                            else -> { // 创建模式
                                PrefsHelper.get("asdbfq").edit().putString("password", pass).apply()
                                activity.showInputDialog(pass)
                            }
                        }
                    }
                }
            }
            1 -> {
                activity.pinInput.clear()
                activity.refreshPinDots()
            }
            else -> {
                if (activity.pinInput.isNotEmpty()) {
                    activity.pinInput.deleteCharAt(activity.pinInput.length - 1)
                    activity.refreshPinDots()
                }
            }
        }
    }
}
