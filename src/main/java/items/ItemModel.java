package items;

/**
 * Base of list item models (IndexedItem); it holds nothing itself.
 */
public class ItemModel {
}
