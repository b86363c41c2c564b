package prefs

import com.tencent.mmkv.MMKV

/** The app's preference stores, one MMKV instance per name. */
object PrefsHelper {
    /**
     * MMKV must be initialized before the first call.
     */
    @JvmStatic
    fun get(name: String): MMKV = MMKV.mmkvWithID(name)
}
