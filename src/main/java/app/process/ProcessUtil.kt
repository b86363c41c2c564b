package app.process

import android.content.pm.ApplicationInfo
import app.context.AppHolder
import utils.ProcessNameProvider

object ProcessUtil {
    @JvmStatic
    val processName: Lazy<String> = lazy(ProcessNameProvider)

    @JvmStatic
    fun isDebug(): Boolean = AppHolder.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
