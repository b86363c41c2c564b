package app.storage

import app.overlay.guide.MediaItem
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The private media library: one JSON list of [MediaItem] per media type (0 = videos, other = images) in MMKV.
 */
object MediaStore {
    private val gson = Gson()

    private fun prefs() = MMKV.mmkvWithID("media_store")

    fun load(type: Int): List<MediaItem> {
        // A missing key gives an empty list.
        val json = prefs().getString("media_$type", null) ?: return emptyList()
        return gson.fromJson(json, Array<MediaItem>::class.java).toList()
    }

    fun save(type: Int, items: List<MediaItem>) {
        prefs().edit().putString("media_$type", gson.toJson(items)).apply()
    }

    fun append(type: Int, items: List<MediaItem>) {
        // New items go after the stored ones, in order, and the whole list is written again.
        save(type, load(type) + items)
    }
}
