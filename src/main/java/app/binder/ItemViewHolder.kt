package app.binder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** View holder of the binder adapter (app.dialog.IconAdapter). */
open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
