/*
 * Three click handlers share one function object, and kind picks which one runs. Each branch casts
 * target, data and extra to its own concrete types, so a wrong pairing fails with
 * ClassCastException only when the click arrives. Every kind other than 0 and 1 runs the import
 * branch.
 */
package app.dialog

import android.widget.PopupWindow
import android.widget.Toast
import app.binder.BaseBinderHost
import app.storage.MediaStore
import app.binder.ItemViewHolder
import app.overlay.guide.MediaItem
import app.icon.IconPlan
import app.video.VideoAdapter
import app.video.VideoItem
import app.video.VideoListFragment

class ActionLambda(private val target: Any?, private val data: Any?, private val extra: Any?, private val kind: Int) : (Any) -> Unit {
    override fun invoke(view: Any) {
        when (kind) {
            // Toggles the item's selection; selecting it clears every other selected item
            0 -> {
                val state = target as IconPlan
                val host = data as BaseBinderHost
                val holder = extra as ItemViewHolder
                if (state.checked) {
                    state.checked = false
                    // On deselecting, only the tapped row is refreshed, because no other item's
                    // state changed.
                    host.adapter.notifyItemChanged(holder.layoutPosition)
                } else {
                    // The scan skips the tapped item by equality and refreshes each cleared item
                    // at its list index; for example, a checked item at index 3 gets
                    // notifyItemChanged(3).
                    host.adapter.items.forEachIndexed { index, item ->
                        if (item is IconPlan && item.checked && item != state) {
                            item.checked = false
                            host.adapter.notifyItemChanged(index)
                        }
                    }
                    state.checked = true
                    host.adapter.notifyItemChanged(holder.layoutPosition)
                }
            }
            // Kind 1 forwards the "more" click with the item and the holder's more button as anchor.
            1 -> (target as VideoAdapter).onMoreClick.invoke(
                data as VideoItem,
                (extra as VideoAdapter.VideoViewHolder).moreButton
            )
            else -> {
                val fragment = target as VideoListFragment
                val video = data as VideoItem
                val mediaType = 0
                MediaStore.append(mediaType, listOf(MediaItem(video.duration, video.uri.toString(), video.name, "video/*")))
                // The append above has already run when this throws, so a null helper leaves the
                // item stored but shows no toast and leaves the popup open.
                val adHomeHelper = com.bumptech.glide.SdkHolder.adHomeHelper
                    ?: throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()")
                fragment.requireContext()
                adHomeHelper.resetHandler()
                Toast.makeText(fragment.requireContext(), "已导入私密库", Toast.LENGTH_SHORT).show()
                (extra as PopupWindow).dismiss()
            }
        }
    }
}
