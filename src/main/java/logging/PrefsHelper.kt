package logging

import java.util.logging.Logger

/**
 * Hands out loggers by tag (CommonUtilsLogProvider asks for "CommonUtils").
 */
object PrefsHelper {
    @JvmStatic
    fun logger(tag: String): Any = Logger.getLogger(tag)
}
