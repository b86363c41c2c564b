/*
 * Handles the title bar buttons of the add-media screen. The right button first enters select mode
 * and afterwards toggles between selecting all and selecting none. The left button leaves select
 * mode, or closes the screen when not selecting.
 */
package app.overlay.guide

import app.binding2.ListBinding
import com.sytero.player.module.ui.home.AddMediaActivity

class AddMediaPickerActions(val activity: AddMediaActivity) : app.styles.OnTitleBarListener {
    override fun onRightClick() {
        val act = activity
        val binding = act.binding as ListBinding
        if (act.selectMode) {
            val adapter = act.adapter
            val items = adapter.items
            // "All selected" means the selected count equals the item count. An empty list always
            // takes the select-all branch, which selects nothing.
            if (items.isNotEmpty() && adapter.selectedPositions.size == items.size) {
                adapter.selectedPositions.clear()
                adapter.notifyDataSetChanged()
                adapter.onSelectionChanged(0)
                binding.titleBar.c("全选")
            } else {
                val selected = adapter.selectedPositions
                selected.clear()
                val size = adapter.items.size
                // Every index is selected; for example, 3 items give {0, 1, 2}.
                for (i in 0 until size) {
                    selected.add(i)
                }
                adapter.notifyDataSetChanged()
                adapter.onSelectionChanged(selected.size)
                binding.titleBar.c("取消全选")
            }
        } else {
            act.selectMode = true
            act.adapter.setSelectMode(true)
            binding.titleBar.d("请选择")
            binding.titleBar.c("全选")
            // emptyView's text serves as the delete label; MediaSelectionHandler later adds the
            // selected count to it.
            binding.emptyView.setText("删除文件")
        }
    }

    override fun onLeftClick() {
        val act = activity
        if (act.selectMode) {
            act.exitSelection()
        } else {
            act.finish()
        }
    }
}
