/*
 * Acts on callbacks from the add-media list, casting data according to the action type. With type
 * 0 it takes a selection count and, during select mode, refreshes the title, delete label and
 * select-all text. Otherwise it takes a tapped MediaItem and, outside select mode, opens the video
 * player or an image preview. A data value of the wrong type throws ClassCastException.
 */
package app.overlay.guide

import app.engine.GlideEngine

// Handles selection-count updates (action 0) and opening a tapped media item (other actions)
class MediaSelectionHandler(
    private val activity: com.sytero.player.module.ui.home.AddMediaActivity,
    private val actionType: Int
) : Function1<Any?, kotlin.Unit> {
    override fun invoke(data: Any?) {
        when (actionType) {
            0 -> {
                val count = (data as Number).toInt()
                if (activity.selectMode) {
                    val binding = activity.binding as app.binding2.ListBinding
                    // For example, a count of 2 shows "已选中2项" and "删除文件(2)", while 0 shows "请选择"
                    // and the plain label.
                    binding.titleBar.d(if (count > 0) "已选中${count}项" else "请选择")
                    binding.emptyView.setText(if (count > 0) "删除文件($count)" else "删除文件")
                    val items = activity.adapter.items
                    // The select-all text uses the same test as AddMediaPickerActions, so the
                    // button matches what a further tap would do.
                    binding.titleBar.c(if (!items.isEmpty() && activity.adapter.selectedPositions.size == items.size) "取消全选" else "全选")
                }
                kotlin.Unit
            }
            else -> {
                val item = data as MediaItem
                if (!activity.selectMode) {
                    // Video is checked before image. A MIME type with neither word, or any tap
                    // during select mode, does nothing.
                    if (item.mimeType.contains("video")) {
                        activity.startActivity(
                            android.content.Intent(activity, com.sytero.player.module.ui.home.VideoPlayerActivity::class.java)
                                .putExtra("video_path", item.path)
                                .putExtra("video_title", item.name)
                        )
                        kotlin.Unit
                    } else if (item.mimeType.contains("image")) {
                        // 图片查看 - 使用PictureSelector
                        val images = activity.mediaList.filter { it.mimeType.contains("image") }
                        val localMedias = java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia>().also { list ->
                            images.forEach { img ->
                                val m = com.luck.picture.lib.entity.LocalMedia()
                                m.realPath = img.path
                                m.path = img.path
                                m.mimeType = img.mimeType
                                list.add(m)
                            }
                        }
                        // The tapped image's index in the gallery is found by path; if it is not
                        // found (-1), the preview starts at 0.
                        val pos = localMedias.indexOfFirst { it.path == item.path }.coerceAtLeast(0)


                        com.luck.picture.lib.basic.PictureSelector.create(activity).openPreview()
                            .setImageEngine(GlideEngine)
                            .startActivityPreview(pos, false, localMedias)

                        kotlin.Unit
                    } else {
                        kotlin.Unit
                    }
                } else {
                    kotlin.Unit
                }
            }
        }
    }
}
