/*
 * Routes a tap on an AddPwActivity text view by a fixed mode: modes 0 and 1 open PwActivity with
 * that mode passed as the "extra_mode" extra, and any other value shows a password help dialog.
 * Mode 1 also starts an ad load first.
 */
package app.passcode

import android.content.Intent
import android.widget.TextView
import app.ads.AdapterFactory
import app.dialog.PasswordHelpFragment
import androidx.lifecycle.lifecycleScope
import com.sytero.player.module.ui.pw.AddPwActivity
import com.sytero.player.module.ui.pw.PwActivity
import kotlinx.coroutines.launch

class PinActionHandler(private val activity: AddPwActivity, private val mode: Int) : (TextView) -> Unit {
    fun runAction() {
        when (mode) {
            0 -> {
                val intent = Intent(activity, PwActivity::class.java)
                intent.putExtra("extra_mode", 0)
                activity.startActivity(intent)
            }
            1 -> {
                activity.lifecycleScope.launch {
                    // The coroutine is not awaited, so PwActivity starts right after the launch,
                    // without waiting for the ad.
                    showAdIfReady(activity)
                }
                val intent = Intent(activity, PwActivity::class.java)
                intent.putExtra("extra_mode", 1)
                activity.startActivity(intent)
            }
            else -> {
                val passwordHelpFragment = PasswordHelpFragment()
                passwordHelpFragment.onConfirm = EmptyAction
                // Confirming does nothing, while cancelling runs an AdapterFactory built with 3.
                passwordHelpFragment.onCancel = AdapterFactory(3, activity)
                activity.supportFragmentManager?.let {
                    passwordHelpFragment.show(it, PasswordHelpFragment::class.java.name)
                }
            }
        }
    }

    override fun invoke(p1: TextView) {
        runAction()
    }
}
