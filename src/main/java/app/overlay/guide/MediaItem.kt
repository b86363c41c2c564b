package app.overlay.guide

/**
 * 媒体项数据类
 */
data class MediaItem(
    val duration: Long,
    val path: String,
    val name: String,
    val mimeType: String
)
