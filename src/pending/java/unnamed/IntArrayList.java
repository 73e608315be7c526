/*
 * A growable list of primitive ints kept in the elements array, where size counts the used slots
 * and the array may be longer than size. The boxed List methods (add, get, set, remove) unbox and
 * work on the int array directly. Every mutator calls ensureMutable first, so the shared immutable
 * EMPTY_LIST rejects changes. Structural changes bump modCount. When the other list is also an
 * IntArrayList, addAll and equals take direct array fast paths; other collections go to the
 * superclass.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractMutableList implements RandomAccess, IntList {
    /**
     * A shared zero-length array; a list built on it grows before its first write, because
     * appendInt and add find size equal to length.
     */
    public static final int[] EMPTY_ARRAY = new int[0];
    public static final IntArrayList EMPTY_LIST = new IntArrayList(EMPTY_ARRAY, 0, false);
    /**
     * Invariant: size is at most elements.length, and slots at or past size hold stale values that
     * equals, hashCode and indexOf never read.
     */
    public int[] elements;
    public int size;

    /**
     * Keeps the given array itself rather than a copy, so later writes through it show up in the
     * list.
     */
    public IntArrayList(int[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean add(Object obj) {
        // Unboxing a null argument throws NullPointerException before the list is touched.
        appendInt((Integer) obj);
        return true;
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        // The copy keeps the current size and pads up to the requested capacity with zeros; for
        // example, size 5 with capacity 8 gives an 8-slot array holding 5 elements. A capacity of
        // 0 is only reached when size is 0 and reuses EMPTY_ARRAY.
        if (capacity >= this.size) {
            int[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity);
            return new IntArrayList(copy, this.size, true);
        }
        ArgumentChecks.fail();
        return null;
    }

    @Override
    public void add(int i, Object obj) {
        int intValue = (Integer) obj;
        ensureMutable();
        // Valid insert positions run from 0 to size inclusive; i equal to size appends.
        if (i >= 0) {
            int currentSize = this.size;
            if (i <= currentSize) {
                int next = i + 1;
                int[] current = this.elements;
                int length = current.length;
                if (currentSize < length) {
                    // With spare room the tail shifts right in place: inserting at 1 into [a,b,c]
                    // copies b and c one slot up, giving [a,b,b,c], and the line below overwrites
                    // slot 1.
                    System.arraycopy(current, i, current, next, currentSize - i);
                } else {
                    int[] grown = new int[ListHashing.growCapacity(length, 3, 2, 1, 10)];
                    // When full, the old array is copied into the larger one in two pieces,
                    // leaving the gap at i.
                    System.arraycopy(this.elements, 0, grown, 0, i);
                    System.arraycopy(this.elements, i, grown, next, this.size - i);
                    this.elements = grown;
                }
                this.elements[i] = intValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        ErrorReporter.fail(ErrorMessages.format("Index:", i, this.size, ", Size:"));
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        Objects.requireNonNull(collection);
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects sums that would overflow int before computing newSize.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        int[] current = this.elements;
        if (newSize > current.length) {
            // Grows to exactly the combined size with no headroom, so the next single append has
            // to grow again.
            this.elements = Arrays.copyOf(current, newSize);
        }
        // Adding a list to itself works, since other.size is still the old size until size is
        // updated on the next line.
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public void appendInt(int value) {
        ensureMutable();
        int currentSize = this.size;
        int length = this.elements.length;
        // Grows only when every slot is used.
        if (currentSize == length) {
            int[] grown = new int[ListHashing.growCapacity(length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, grown, 0, this.size);
            this.elements = grown;
        }
        this.elements[this.size++] = value;
    }

    public void checkIndex(int index) {
        // Valid read and write positions are 0 to size minus 1, which is narrower than the insert
        // range.
        if (index < 0 || index >= this.size) {
            ErrorReporter.fail(ErrorMessages.format("Index:", index, this.size, ", Size:"));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            return super.equals(o);
        }
        IntArrayList intArrayList = (IntArrayList) o;
        if (this.size != intArrayList.size) {
            return false;
        }
        int[] otherElements = intArrayList.elements;
        // Compares only the first size slots, so differing stale capacity does not affect
        // equality.
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int i) {
        return Integer.valueOf(getInt(i));
    }

    public int getInt(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Same formula as java.util.List.hashCode applied to boxed Integers, whose hash is
            // their value, so the result matches a boxed list holding the same numbers.
            hash = (hash * 31) + this.elements[i];
        }
        return hash;
    }

    @Override
    public int indexOf(Object o) {
        // Null and non-Integer arguments return -1, so contains is false for them.
        if (!(o instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) o).intValue();
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            if (this.elements[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] current = this.elements;
        int removed = current[i];
        int currentSize = this.size;
        // Removing the last element needs no shift; the old value stays in the array past size.
        if (i < currentSize - 1) {
            System.arraycopy(current, i + 1, current, i, currentSize - i - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the bounds is checked; with size 5, removing [1,3) copies slots 3 and
        // 4 down to 1 and 2 and leaves size 3.
        if (toIndex >= fromIndex) {
            int[] current = this.elements;
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        ErrorReporter.fail("toIndex < fromIndex");
    }

    @Override
    public Object set(int i, Object obj) {
        // Replacing a value is not structural, so modCount stays unchanged.
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        checkIndex(i);
        int[] current = this.elements;
        int previous = current[i];
        current[i] = intValue;
        return Integer.valueOf(previous);
    }

    @Override
    public int size() {
        return this.size;
    }
}
