package app.video

import android.net.Uri

/**
 * Data class representing a single video item in the device's media store.
 *
 * @param id        MediaStore _ID
 * @param uri       Content URI for playback
 * @param name      Display name (usually filename)
 * @param duration  Video duration in milliseconds
 * @param size      File size in bytes
 * @param dateAdded Video creation/added time in Unix seconds
 */
data class VideoItem(
    val id: Long,
    val uri: Uri,
    val name: String,
    val duration: Long,
    val size: Long,
    val dateAdded: Long,
)
