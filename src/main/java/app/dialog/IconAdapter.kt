/*
 * Picks each item's binder by registration index. register appends a class and a binder to two
 * parallel lists, getItemViewType returns the index of the item's exact class, and that index
 * selects the binder that creates and binds its holders. updateItems replaces the whole list and
 * redraws every row.
 */
package app.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binder.BaseBinderHost
import app.binder.ItemViewHolder

/**
 * List adapter that draws each item with the binder registered for its class (the recycler-adapter library's
 * binder adapter, which is not served).
 */
class IconAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    val items: MutableList<Any> = ArrayList()
    private val classes = ArrayList<Class<*>>()
    private val binders = ArrayList<BaseBinderHost>()

    fun register(cls: Class<*>, binder: BaseBinderHost) {
        // Gives the binder a back reference to this adapter before it is used.
        binder.adapter = this
        classes.add(cls)
        binders.add(binder)
    }

    fun updateItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Matches the exact runtime class only, and indexOf returns the first match. An unregistered
     * class gives -1, and binders[-1] then throws in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = classes.indexOf(items[position].javaClass)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binder = binders[viewType]
        val holder = binder.onCreateViewHolder(parent, viewType)
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            // The position is read at click time because rows may have moved since binding.
            // NO_POSITION, returned during a pending layout, drops the click.
            if (position != RecyclerView.NO_POSITION) {
                binder.onClick(holder, view, items[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Uses the view type stored in the holder to pick the same binder that created it.
        binders[holder.itemViewType].convert(holder, items[position])
    }
}
