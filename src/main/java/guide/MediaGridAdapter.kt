/*
 * Binds one thumbnail and one check box per item, and either opens an item or selects it.
 * Selection is kept as a set of adapter positions, not items, and is emptied whenever select mode
 * is turned on or off. Each toggle rebinds only the tapped cell and reports the set's new size.
 */
package guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.overlay.guide.MediaItem
import com.bumptech.glide.Glide
import com.sytero.player.R

/**
 * The private library's grid: a thumbnail per item. Outside select mode a tap hands the item to [onItemClick];
 * in select mode it toggles the item's check and hands the number selected to [onSelectionChanged].
 */
class MediaGridAdapter(
    val items: MutableList<MediaItem>,
    val onSelectionChanged: (Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit
) : RecyclerView.Adapter<MediaGridAdapter.Holder>() {

    val selectedPositions = mutableSetOf<Int>()
    private var selectMode = false

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(enabled: Boolean) {
        selectMode = enabled
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_media, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(holder.itemView).load(item.path).centerCrop().into(holder.thumbnail)
        holder.check.visibility = if (selectMode) View.VISIBLE else View.GONE
        holder.check.isChecked = position in selectedPositions
        // The listener reads the holder's position at tap time, not the bound position, so it
        // follows moves; NO_POSITION, a cell being removed, is ignored.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (selectMode) {
                // remove() returns false when the position was absent, so one line toggles: a
                // first tap on 3 adds it, a second removes it.
                if (!selectedPositions.remove(pos)) selectedPositions.add(pos)
                notifyItemChanged(pos)
                onSelectionChanged(selectedPositions.size)
            } else {
                onItemClick(items[pos])
            }
        }
    }

    override fun getItemCount() = items.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.mediaThumbnail)
        val check: CheckBox = itemView.findViewById(R.id.mediaCheck)
    }
}
