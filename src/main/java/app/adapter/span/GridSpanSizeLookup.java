/*
 * Decides how many grid columns each adapter position takes: four listed view types fill the whole
 * row, and every other type is answered by the wrapped lookup. A GridLayoutManager's lookup can be
 * replaced by this one without changing how ordinary items are sized.
 */
package app.adapter.span;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the adapter's special view types take the whole row of a grid.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.LayoutManager layoutManager;
    public final GridLayoutManager.SpanSizeLookup lookup;

    public GridSpanSizeLookup(RecyclerView.Adapter<?> adapter,
                              RecyclerView.LayoutManager layoutManager,
                              GridLayoutManager.SpanSizeLookup lookup) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.lookup = lookup;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
            case 268436821:
            case 268435729:
            case 268436275:
            case 268436002:
                // The cast assumes the stored layout manager is a GridLayoutManager; any other
                // type throws ClassCastException here.
                return ((GridLayoutManager) layoutManager).getSpanCount();
            default:
                return lookup.getSpanSize(position);
        }
    }
}
