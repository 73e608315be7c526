/*
 * Keeps an ItemComparator and gives the base list an adapter built from it.
 */
package unnamed;

import java.util.List;

public final class ComparatorList extends ItemListBase {
    public final ItemComparator comparator;

    public ComparatorList(List list, ItemComparator comparator) {
        super(list, new ComparatorAdapter(comparator, 4));
        this.comparator = comparator;
    }
}
