/*
 * Wraps a ListItemInfo so that it prints as SnapperLayoutItemInfo, showing the item's index,
 * offset and size.
 */
package unnamed;

public final class LayoutItemInfoHolder {
  public final ListItemInfo info;

  public LayoutItemInfoHolder(ListItemInfo info) {
    this.info = info;
  }

  public final String toString() {
    ListItemInfo item = this.info;
    int index = item.index;
    int offset = item.offset;
    int size = item.size;
    return "SnapperLayoutItemInfo(index=" + index + ", offset=" + offset + ", size=" + size + ")";
  }
}
