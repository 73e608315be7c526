/*
 * Compares two objects selector by selector: each rk3 maps both objects to Comparables, onb.s
 * compares the results, and the first non-zero result wins. If all selectors tie, or the array is
 * empty, the result is 0.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final rk3[] comparators;

    public ChainedComparator(rk3[] comparators) {
        this.comparators = comparators;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        for (rk3 selector : this.comparators) {
            int result = onb.s((Comparable) selector.invoke(o1), (Comparable) selector.invoke(o2));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
