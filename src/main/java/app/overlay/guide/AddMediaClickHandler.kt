/*
 * Routes a click to one of three hosts according to the id it was built with. On the add-media
 * screen it either deletes the selected entries or opens the system picker. For the other hosts it
 * goes back or dismisses a dialog.
 */
package app.overlay.guide

class AddMediaClickHandler(
    private val actionId: Int,
    private val target: Any?
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        // actionId picks how target is cast; a mismatched target throws ClassCastException, and
        // any id other than 0 and 4 is treated as the exit-dialog cancel.
        when (actionId) {
            // ── AddMediaActivity: 关闭/删除按钮 ──
            0 -> {
                val act = target as com.sytero.player.module.ui.home.AddMediaActivity
                if (act.selectMode) {
                    // Selected positions are indices into adapter.items; an index past the end is
                    // dropped by getOrNull, so only existing rows count.
                    val selectedItems = act.adapter.selectedPositions.mapNotNull { act.adapter.items.getOrNull(it) }
                    if (selectedItems.isEmpty()) {
                        android.widget.Toast.makeText(act, "请先选择要删除的文件", android.widget.Toast.LENGTH_SHORT).show()
                    } else {
                        val pathsToRemove = selectedItems.map { it.path }.toSet()
                        // Removal is by path, so every entry sharing a removed path leaves the
                        // list, not just the selected row.
                        act.mediaList.removeAll { it.path in pathsToRemove }
                        act.adapter.notifyDataSetChanged()
                        // The stored list is reloaded and filtered instead of saving mediaList, so
                        // only the removed paths disappear from storage for this mediaType.
                        val existing = app.storage.MediaStore.load(act.mediaType)
                        val filtered = existing.filter { it.path !in pathsToRemove }
                        app.storage.MediaStore.save(act.mediaType, filtered)
                        act.exitSelection()
                        act.updateEmptyView()
                    }
                } else {
                    // mediaType 0 limits the picker to videos; any other value limits it to
                    // images.
                    val request = androidx.activity.result.PickVisualMediaRequest(
                        if (act.mediaType == 0) androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
                        else androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                    act.pickMediaLauncher.launch(request)
                }
            }

            // ── BaseActivity: 返回按钮 ──
            4 -> {
                val host = target as base.BaseActivity
                host.onBackPressed()
            }

            // ── ExitConfirmDialog: 取消按钮 ──
            else -> {
                val dialog = target as app.dialog2.ExitConfirmDialog
                dialog.dismiss()
            }
        }
    }
}
