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
                // Action 0 expects a Number count; any other action expects a MediaItem, otherwise
                // the cast throws.
                val count = (data as Number).toInt()
                if (activity.selectMode) {
                    activity.binding.titleBar.d(if (count > 0) "已选中${count}项" else "请选择")
                    activity.binding.emptyView.setText(if (count > 0) "删除文件($count)" else "删除文件")
                    val items = activity.adapter.items
                    // Shows "cancel select all" only when every item is selected and the list is
                    // not empty.
                    activity.binding.titleBar.c(if (!items.isEmpty() && activity.adapter.selectedPositions.size == items.size) "取消全选" else "全选")
                }
                kotlin.Unit
            }
            else -> {
                val item = data as MediaItem
                // Taps only open items outside select mode; in select mode they do nothing here.
                if (!activity.selectMode) {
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
                        val localMedias = java.util.ArrayList<app.picture.LocalMedia>().also { list ->
                            images.forEach { img ->
                                val m = app.picture.LocalMedia()
                                m.realPath = img.path
                                m.path = img.path
                                m.mimeType = img.mimeType
                                list.add(m)
                            }
                        }
                        // If the tapped path is not found, preview starts at the first image
                        // instead of -1.
                        val pos = localMedias.indexOfFirst { it.path == item.path }.coerceAtLeast(0)


                        val activitySoftRef = java.lang.ref.SoftReference(activity)
                        // Always empty, so the intent is always started from the activity.
                        val fragmentSoftRef = java.lang.ref.SoftReference<androidx.fragment.app.Fragment>(null)
                        val selectionConfig = app.support.SelectionConfig()
                        (app.support.TaggedDelegate.getInstance().configs as java.util.LinkedList<Any?>).add(selectionConfig)
                        selectionConfig.isDefaultAnim = false
                        // imageEngine is set just above, so the null-engine check below never
                        // throws here.
                        selectionConfig.imageEngine = GlideEngine
                        val data = java.util.ArrayList(localMedias)
                        // When this check returns true no preview is opened and the tap is
                        // silently ignored.
                        if (!com.bumptech.glide.c.B()) {
                            val activityLocal = activitySoftRef.get() ?: throw NullPointerException("Activity cannot be null")
                            if (selectionConfig.imageEngine == null && selectionConfig.chooseMode != 3) {
                                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
                            }
                            if (data.size != 0) {
                                val intent = android.content.Intent(activityLocal, com.luck.picture.lib.basic.PictureSelectorTransparentActivity::class.java)
                                selectionConfig.previewList.clear()
                                selectionConfig.previewList.addAll(data)
                                intent.putExtra("com.luck.picture.lib.external_preview", true)
                                intent.putExtra("com.luck.picture.lib.mode_type_source", 2)
                                // Start the preview at the tapped image
                                intent.putExtra("com.luck.picture.lib.current_preview_position", pos)
                                intent.putExtra("com.luck.picture.lib.external_preview_display_delete", false)
                                val cfgRef = fragmentSoftRef.get()
                                if (cfgRef != null) {

                                    cfgRef.startActivity(intent)
                                }else{
                                    activityLocal.startActivity(intent)
                                }
                                if (selectionConfig.isDefaultAnim) {
                                    activityLocal.overridePendingTransition(com.luck.picture.lib.R.anim.ps_anim_fade_in, com.luck.picture.lib.R.anim.ps_anim_fade_in)

                                } else {
                                    // isDefaultAnim is set to false above, so this custom enter
                                    // animation branch is the one taken.
                                    activityLocal.overridePendingTransition(selectionConfig.animationStyle.resolve().enterAnim, com.luck.picture.lib.R.anim.ps_anim_fade_in)

                                }
                            } else {
                                throw NullPointerException("preview data is null")
                            }
                        }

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
