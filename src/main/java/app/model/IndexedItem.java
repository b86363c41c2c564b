/*
 * An ItemModel that carries a fixed integer index, set when it is constructed.
 */
package app.model;

import items.ItemModel;

public final class IndexedItem extends ItemModel {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }

}
