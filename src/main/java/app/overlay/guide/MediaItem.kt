package app.overlay.guide

/**
 * 媒体项数据类
 */
data class MediaItem(
    val path: String,
    val name: String,
    val mimeType: String,
    val duration: Long
)
