/*
 * Provides an indexable reference store that returns null for reads past its end and grows when a
 * write lands past its end. The current backing AtomicReferenceArray is held in a volatile field
 * and replaced whole when the store grows.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray array;

    public GrowableAtomicArray(int initialSize) {
        this.array = new AtomicReferenceArray(initialSize);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        // Only the upper bound is checked. A negative index reaches AtomicReferenceArray.get,
        // which throws IndexOutOfBoundsException.
        if (index < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(index);
        }
        return null;
    }

    public final void set(int index, ArrayItem value) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (index < length) {
            atomicReferenceArray.set(index, value);
            return;
        }
        // The new length is the larger of double the old length and index + 1. Length 4 with index
        // 5 gives 8, and with index 10 gives 11. Length 0 always takes index + 1.
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray((index + 1 < length * 2 ? length * 2 : index + 1));
        for (int i = 0; i < length; i++) {
            atomicReferenceArray2.set(i, atomicReferenceArray.get(i));
        }
        atomicReferenceArray2.set(index, value);
        // The new array is filled completely before it is published, so readers keep seeing the
        // old array until this assignment.
        this.array = atomicReferenceArray2;
    }
}
