/*
 * Base for a read-only random-access list: every mutator here throws
 * UnsupportedOperationException, and reads are built on size() and get(i), which are not defined
 * in this class. The static factories n and o build h2b instances from arrays; o copies its input
 * and rejects null elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class s0b extends fsa implements List, RandomAccess {

    /**
     * Shared iterator over h2b.B at position 0, handed out for every empty list.
     */
    public static final xza y = new xza(h2b.B, 0);

    /**
     * Size 0 gives h2b.B; any other size passes the count and array to a new h2b.
     */
    public static h2b n(int size, Object[] data) {
        if (size == 0) {
            return h2b.B;
        }
        return new h2b(size, data);
    }

    public static h2b o(Object[] elements) {
        if (elements.length == 0) {
            return h2b.B;
        }
        // The clone comes before the null scan, so the array that is checked and stored belongs to
        // this list and not to the caller.
        elements = (Object[]) elements.clone();
        int length = elements.length;
        for (int i = 0; i < length; i++) {
            // On the first null, its index goes to NullFailures.report and null is returned
            // instead of a list: ["a", null] reports index 1.
            if (elements[i] == null) {
                NullFailures.report(IntHashing.indexMessage(i, "at index "));
                return null;
            }
        }
        return n(length, elements);
    }

    public s0b(int capacity) {
        super(capacity);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies elements into dst from index 0 and returns the count; dst must hold at least size()
     * slots.
     */
    @Override
    public int b(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    /**
     * Matches any List of the same size whose elements pair up under p8a.f. Non-random-access
     * lists are walked by iterator, and the other list must then be exhausted too.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof List)) {
            return false;
        } else {
            List<?> list = (List<?>) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            } else if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!p8a.f(get(i), list.get(i))) {
                        return false;
                    }
                }
                return true;
            } else {
                xza it1 = listIterator(0);
                Iterator it2 = list.iterator();
                while (it1.hasNext()) {
                    if (!it2.hasNext() || !p8a.f(it1.next(), it2.next())) {
                        return false;
                    }
                }
                return !it2.hasNext();
            }
        }
    }

    @Override
    public final n6a g() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Uses the standard List formula starting at 1, so every element must be non-null.
            hashCode = hashCode * 31 + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object target) {
        if (target == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public s0b j() {
        return size() <= 1 ? this : new o0b(this);
    }

    @Override
    public int lastIndexOf(Object target) {
        if (target == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public s0b subList(int fromIndex, int toIndex) {
        // Whole range returns this, empty range returns h2b.B, and anything else returns an r0b
        // view: subList(2, 5) on 10 elements gives r0b(this, 2, 3).
        z0a.r(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : length == 0 ? h2b.B : new r0b(this, fromIndex, length);
    }

    @Override
    public final xza listIterator(int index) {
        int size = size();
        // index may equal size, which means positioned after the last element; anything outside
        // 0..size is reported and returns null.
        if (index < 0 || index > size) {
            ErrorReporter.reportOutOfRange(z0a.s(index, "index", size));
            return null;
        }
        if (isEmpty()) {
            return y;
        }
        return new xza(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
