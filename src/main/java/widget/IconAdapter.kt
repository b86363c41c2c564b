/*
 * Holds the tab list and rebuilds every cell when submitItems() replaces it. Each bind picks the
 * icon and the text colour from the tab's isSelect flag, and taps are passed to onItemClick as
 * positions.
 */
package widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytero.player.R
import tabs.SpringTabData

/**
 * The main screen's tab bar: one cell per tab, icon and label in the selected or normal look.
 */
class IconAdapter : RecyclerView.Adapter<IconAdapter.Holder>() {
    val items = ArrayList<SpringTabData>()
    var onItemClick: ((Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.tab_icon)
        val label: TextView = view.findViewById(R.id.tab_label)
    }

    fun submitItems(list: List<SpringTabData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_main_tab, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tab = items[position]
        // A selected tab with no iconSelectRes falls back to iconRes; when the chosen id is null
        // the image is cleared, so a recycled cell does not keep the previous tab's icon.
        val icon = if (tab.isSelect) tab.iconSelectRes ?: tab.iconRes else tab.iconRes
        if (icon != null) holder.icon.setImageResource(icon) else holder.icon.setImageDrawable(null)
        holder.label.text = tab.label
        holder.label.setTextColor(if (tab.isSelect) tab.selectTextColor else tab.normalTextColor)
        // Passes the position at tap time, which is RecyclerView.NO_POSITION (-1) while the cell
        // is being removed.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }
}
