/*
 * Looks up the element of a fixed list at the position given by the numeric receiver, then
 * discards that element and returns null. The only effects a caller can see are the cast of the
 * receiver and the index check made by the list's get. The index field is stored but gives the
 * same behaviour for every value.
 */
package unnamed;

import java.util.List;

public final class IndexedListAction implements ValueTransform {
    public final int index;
    public final List list;

    public IndexedListAction(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every value of index, whether 0 through 11 or anything else, runs the same lookup, so
        // changing index does not change the outcome.
        switch (this.index) {
            case 0:
                // A non-Number receiver throws ClassCastException, and a position outside 0 to
                // size-1 makes get throw IndexOutOfBoundsException. For a Double receiver,
                // intValue truncates, so 2.9 reads position 2.
                this.list.get(((Number) receiver).intValue());
                return null;
            case 1:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 2:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 3:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 4:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 5:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 6:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 7:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 8:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 9:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 10:
                this.list.get(((Number) receiver).intValue());
                return null;
            case 11:
                this.list.get(((Number) receiver).intValue());
                return null;
            default:
                this.list.get(((Number) receiver).intValue());
                return null;
        }
    }
}
