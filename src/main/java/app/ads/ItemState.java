/*
 * Binds IconPlan items into item_icon_plan rows. The plan's icon resource goes into planIcon,
 * planChecked shows only while the plan is checked, and taps are handed to an ActionLambda.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;

import app.binder.ItemViewHolder;
import app.dialog.ActionLambda;
import app.icon.IconPlan;
import app.state.QuickItemBinder;

import com.sytero.player.R;

/**
 * Item binder. index 1: a launcher icon plan of IconPickerFragment (its icon, a mark when checked; a tap selects
 * it alone).
 */
public final class ItemState extends QuickItemBinder {
    public final int index;

    public ItemState(int index) {
        super();
        this.index = index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_icon_plan;
    }

    @Override
    public void convert(ItemViewHolder holder, Object data) {
        // Data must be an IconPlan; anything else throws ClassCastException.
        IconPlan plan = (IconPlan) data;
        ((ImageView) holder.itemView.findViewById(R.id.planIcon)).setImageResource(plan.getIconRes());
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift when
        // the check changes.
        holder.itemView.findViewById(R.id.planChecked).setVisibility(plan.getChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(ItemViewHolder holder, View view, Object data, int position) {
        new ActionLambda(data, this, holder, 0).invoke(view);
    }
}
