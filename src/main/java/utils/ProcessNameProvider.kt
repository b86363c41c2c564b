/*
 * Returns the current process name, using Application.getProcessName from Android P on and
 * ActivityThread.currentProcessName on older versions.
 */
package utils

import android.app.ActivityThread
import android.app.Application
import android.os.Build

object ProcessNameProvider : () -> String {
    override fun invoke(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            ActivityThread.currentProcessName()
        }
    }
}
