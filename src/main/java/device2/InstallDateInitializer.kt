/*
 * Returns the "__business_trace" preferences from PrefsHelper and, when no install date is stored
 * yet, records today's date, so the first call fixes the date and later calls keep it.
 */
package device2

import android.content.SharedPreferences

import prefs.PrefsHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 首次安装时间
 */
internal object InstallDateInitializer: () -> SharedPreferences {

    private const val DATE_INSTALL_FIRST = "key_install_date"

    /**
     * 获取业务 SharedPreferences，若尚未记录安装日期则写入当天日期。
     */
    override fun invoke(): SharedPreferences {
        val result = PrefsHelper.get("__business_trace")
        try {
            if (result.getString(DATE_INSTALL_FIRST, "").isNullOrBlank()) {
                // commit writes synchronously, and any error is swallowed so callers still get the
                // preferences.
                result.edit()
                    .putString(DATE_INSTALL_FIRST, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis())))
                    .commit()
            }
        } catch (ignore: Throwable) { }
        return result
    }
}
