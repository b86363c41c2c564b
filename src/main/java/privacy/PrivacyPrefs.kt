package privacy

import android.content.SharedPreferences
import prefs.PrefDelegate
import prefs.PrefSource
import storage.PrefsHelper

/**
 * The preferences file is opened lazily on first getPrefs() call, so merely touching this object
 * does no disk read.
 */
object PrivacyPrefs : PrefSource {

    private val prefsLazy = lazy { PrefsHelper.get("privacy") }
    fun getPrefs(): SharedPreferences = prefsLazy.value

    // 用户是否勾选协议
    private var userClickProtocol: Boolean by PrefDelegate()
}
