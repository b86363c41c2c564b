package utils

import logging.PrefsHelper

/**
 * Each call asks PrefsHelper for the logger tagged "CommonUtils".
 */
object CommonUtilsLogProvider : () -> Any {
    override fun invoke(): Any {
        return PrefsHelper.logger("CommonUtils")
    }
}
