package guide

import android.app.Activity
import app.styles.OnTitleBarListener

/**
 * The title-bar listener of the secondary screens (kind 0 AddDevActivity, 1 HuantuActivity, 2 SyjcActivity,
 * 3 VideoPlayerActivity, 4 AddPwActivity, 5 PwActivity): the left (back) button closes the screen.
 */
class TitleListener(private val activity: Activity, private val kind: Int) : OnTitleBarListener {
    /**
     * Finishes the screen without setting a result.
     */
    override fun onLeftClick() {
        activity.finish()
    }
}
