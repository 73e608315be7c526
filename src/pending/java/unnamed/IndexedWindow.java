/*
 * Holds a start index, a size and an item list. The constructor logs a warning for a negative
 * start or for a size of zero or less, but it still builds the object.
 */
package unnamed;

public final class IndexedWindow {
    public final ItemList items;
    public final int size;
    public final int startIndex;

    public IndexedWindow(int startIndex, int size, ItemList itemList) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = itemList;
        if (startIndex < 0) {
            LogHelper.warn("startIndex should be >= 0");
        }
        if (size <= 0) {
            LogHelper.warn("size should be > 0");
        }
    }
}
