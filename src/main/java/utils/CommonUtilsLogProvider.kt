package utils

import prefs.PrefsHelper

/**
 * Each call asks PrefsHelper for the store named "CommonUtils".
 */
object CommonUtilsLogProvider : () -> Any {
    override fun invoke(): Any {
        return PrefsHelper.get("CommonUtils")
    }
}
