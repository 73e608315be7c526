/*
 * Steps an int from first toward last by step and yields last itself as the final value; isLock
 * records whether any value is still due.
 */
package unnamed;

public final class IntProgressionIterator extends IntProgressionBase {
    public final int end;
    public int next;
    public boolean isLock;
    public final int step;

    public IntProgressionIterator(final int first, final int last, final int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        // The range is empty when a positive step starts past last or a non-positive step starts
        // below it. For example, first 1, last 5, step 2 yields 1, 3, 5, while first 5, last 1,
        // step 1 yields nothing.
        if (step <= 0 ? first < last : first > last)
            hasElements = false;
        this.isLock = hasElements;
        next = !hasElements ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return isLock;
    }

    @Override
    public final int nextInt() {
        int val = next;
        // Reaching end clears isLock and returns end once; any further call reports no more
        // elements through IteratorErrors.
        if (val == end) {
            if (this.isLock) {
                this.isLock = false;
                return val;
            }
            IteratorErrors.noMoreElements();
            return 0;
        }
        next = step + val;
        return val;
    }
}
