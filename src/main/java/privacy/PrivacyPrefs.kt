/*
 * Opens the "privacy" SharedPreferences lazily on first getPrefs call and exposes
 * userClickProtocol through PrefDelegate.
 */
package privacy

import android.content.SharedPreferences
import prefs.PrefDelegate
import prefs.PrefOwner
import prefs.PrefsHelper

object PrivacyPrefs : PrefOwner {

    private val prefsLazy = lazy { PrefsHelper.get("privacy") }
    @JvmStatic fun getPrefs(): SharedPreferences = prefsLazy.value

    // 用户是否勾选协议
    var userClickProtocol: Any? by PrefDelegate()
}
