/*
 * Gives the current process name, computed once on first access, and the debuggable flag.
 */
package app.process

import android.content.pm.ApplicationInfo
import app.core.BaseApplication
import utils.ProcessNameProvider

object ProcessUtil {
    @JvmStatic
    val processName: Lazy<String> = lazy(ProcessNameProvider)

    @JvmStatic
    fun isDebug(): Boolean = BaseApplication.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
