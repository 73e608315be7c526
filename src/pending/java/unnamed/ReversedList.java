/*
 * Read-only view that presents another ImmutableSequence in reverse order, mapping each index i to
 * index size()-1-i of the original and holding only a reference to it.
 */
package unnamed;

public final class ReversedList extends ImmutableSequence {
    public final transient ImmutableSequence original;

    public ReversedList(ImmutableSequence list) {
        super(0);
        this.original = list;
    }

    @Override
    public final boolean contains(Object object) {
        return this.original.contains(object);
    }

    @Override
    public final Object get(int n) {
        AppUtils.checkElementIndex(n, this.size());
        // For example, with size 5, get(0) reads original index 4 and get(4) reads index 0.
        int n2 = this.size() - 1;
        return this.original.get(n2 - n);
    }

    @Override
    public final int indexOf(Object object) {
        // The first occurrence here is the last one in the original, hence lastIndexOf before
        // mirroring.
        int n = this.original.lastIndexOf(object);
        if (n >= 0) {
            n = this.size() - 1 - n;
        } else {
            n = -1;
        }
        return n;
    }

    @Override
    public final int lastIndexOf(Object object) {
        int n = this.original.indexOf(object);
        if (n >= 0) {
            n = this.size() - 1 - n;
        } else {
            n = -1;
        }
        return n;
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    @Override
    public final ImmutableSequence subList(int n, int n2) {
        int n3 = this.size();
        AppUtils.checkPositionIndexes(n, n2, n3);
        n3 = this.original.size();
        // Range [n, n2) maps to original [size-n2, size-n), reversed again; for example, with size
        // 5, subList(1, 3) covers original indexes 3 and 2.
        return this.original.subList(n3 - n2, this.original.size() - n).unreversed();
    }

    @Override
    public final ImmutableSequence unreversed() {
        return this.original;
    }
}
