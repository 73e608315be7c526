/*
 * Immutable sorted set over a FrozenList kept in comparator order. Membership and navigation
 * queries run Collections.binarySearch on that list, and floorBound and ceilingBound turn the
 * search result into a boundary position that floor, lower, ceiling and higher read from. When
 * another collection shares this comparator, containsAll and equals walk both sorted sequences in
 * lockstep instead of searching per element. subSet views a range of the same list through
 * subList.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SortedSetView extends ComparatorSet {
    /**
     * Must be sorted by the comparator; every binary search and lockstep walk below depends on it.
     */
    public final transient FrozenList contents;

    /**
     * Shared empty set with natural ordering, returned by subSet for an empty range under that
     * order.
     */
    public static final SortedSetView EMPTY;

    static {
        ChainCursor cursor = FrozenList.emptyCursor;
        EMPTY = new SortedSetView(TransformChain.empty, Comparators.natural);
    }

    public SortedSetView(FrozenList contents, Comparator comparator) {
        super(comparator);
        this.contents = contents;
    }

    @Override
    public final FrozenList getContents() {
        return this.contents;
    }

    @Override
    public final int copyInto(Object[] target) {
        return this.contents.copyInto(target);
    }

    @Override
    public final Object ceiling(Object targetContent) {
        // With contents [10, 20, 30]: ceiling(20) finds index 1 and returns 20, ceiling(25) gets
        // insertion point 2 and returns 30, ceiling(35) gets 3, equal to the size, and returns
        // null.
        int index = this.ceilingBound(targetContent, true);
        FrozenList list = this.contents;
        if (index == list.size()) {
            return null;
        } else {
            return list.get(index);
        }
    }

    @Override
    public final boolean contains(Object objectValue) {
        if (objectValue != null) {
            try {
                // Only a non-negative result marks a match; a ClassCastException from the
                // comparator counts as absent, and null never matches.
                int searchResult = Collections.binarySearch(this.contents, objectValue, this.comparator);
                if (searchResult >= 0) {
                    return true;
                }
            } catch (ClassCastException ignored) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<?> haystack) {
        if (haystack instanceof CountedCollection) {
            // Counted collections are reduced to their distinct elements, so repeated copies need
            // only one match.
            haystack = ((CountedCollection) haystack).distinctElements();
        }

        Collection<?> target = (Collection<?>) haystack;
        Comparator comparator = this.comparator;
        // The lockstep walk needs the same ordering and runs only for more than one element; other
        // cases go to the superclass check.
        if (ComposableHelpers.isComparatorEqual(comparator, target) && target.size() > 1) {
            Iterator iterator1 = this.iterator();
            Iterator iterator2 = haystack.iterator();
            ChainCursor cursor = (ChainCursor) iterator1;
            Object value1;

            if (!cursor.hasNext()) {
                return false;
            } else {
                Object value2 = iterator2.next();
                value1 = cursor.next();

                while (true) {
                    try {
                        // This side advances while smaller, the other side advances on equality,
                        // and a larger value here means the other element is missing. Example: [1,
                        // 3, 5] against [3, 5] skips 1, matches 3, moves past 3, matches 5 and
                        // returns true; against [2, 3] it reaches 3 with 2 unmatched and returns
                        // false.
                        int result = comparator.compare(value1, value2);
                        if (result < 0) {
                            if (!cursor.hasNext()) {
                                return false;
                            }

                            value1 = cursor.next();
                        } else if (result == 0) {
                            if (!iterator2.hasNext()) {
                                return true;
                            }

                            value2 = iterator2.next();
                        } else if (result > 0) {
                            return false;
                        }
                    } catch (NullPointerException | ClassCastException ignored) {
                        // A null element or an incomparable type ends the walk with false.
                        return false;
                    }
                }
            }
        } else {
            return super.containsAll(haystack);
        }
    }

    @Override
    public final Object[] getArray() {
        return this.contents.getArray();
    }

    @Override
    public final Iterator descendingIterator() {
        // Walks the reversed view from its first position, so elements come largest first.
        return this.contents.reverse().listIterator(0);
    }

    @Override
    public final int getArrayOffset() {
        return this.contents.getArrayOffset();
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Set) {
                Set set = (Set) other;
                // Sets of different sizes are never equal; two empty sets of equal size always
                // are.
                if (this.contents.size() == set.size()) {
                    if (this.isEmpty()) {
                        return true;
                    } else {
                        Collection<?> target = (Collection<?>) set;
                        Comparator comparator = this.comparator;
                        if (!ComposableHelpers.isComparatorEqual(comparator, target)) {
                            // With matching sizes and a different ordering, containing every
                            // element of the other set is enough for equality.
                            return this.containsAll(set);
                        } else {
                            Iterator iterator1 = set.iterator();

                            Object value1;
                            Object value2;
                            try {
                                ReadOnlyIterator iterator2 = this.iterator();
                                // Compares element pairs in order; the first null or unequal pair
                                // ends in false, and exhausting this set first means every pair
                                // matched.
                                do {
                                    ChainCursor cursor = (ChainCursor) iterator2;
                                    if (!cursor.hasNext()) {
                                        return true;
                                    }

                                    value1 = cursor.next();
                                    value2 = iterator1.next();
                                }
                                while (value2 != null && comparator.compare(value1, value2) == 0);

                                return false;
                            } catch (ClassCastException ignored) {
                            } catch (NoSuchElementException ignored) {
                            }

                            return false;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getArrayLength() {
        return this.contents.getArrayLength();
    }

    @Override
    public final Object first() {
        if (!this.isEmpty()) {
            return this.contents.get(0);
        }
        // null is returned only if throwNoSuchElement returns normally.
        UnknownFieldThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object floor(Object targetContent) {
        // floorBound counts elements at or below the target, so subtracting one gives the last
        // such index: on [10, 20, 30], floor(20) gives 2 - 1 = 1 and returns 20, floor(5) gives 0
        // - 1 = -1 and returns null.
        int index = this.floorBound(targetContent, true) - 1;
        if (index == -1) {
            return null;
        } else {
            return this.contents.get(index);
        }
    }

    @Override
    public final boolean isPartialView() {
        return this.contents.isPartialView();
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return this.contents.listIterator(0);
    }

    @Override
    public final Object higher(Object targetContent) {
        // Exclusive: an exact hit moves one past it, so higher(20) on [10, 20, 30] returns 30.
        int index = this.ceilingBound(targetContent, false);
        FrozenList list = this.contents;
        if (index == list.size()) {
            return null;
        } else {
            return list.get(index);
        }
    }

    @Override
    public final Object last() {
        if (!this.isEmpty()) {
            FrozenList list = this.contents;
            return list.get(list.size() - 1);
        }
        UnknownFieldThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object lower(Object targetContent) {
        // Exclusive: an exact hit counts only the elements before it, so lower(20) on [10, 20, 30]
        // gives 1 - 1 = 0 and returns 10.
        int index = this.floorBound(targetContent, false) - 1;
        if (index == -1) {
            return null;
        } else {
            return this.contents.get(index);
        }
    }

    /**
     * index is the inclusive start and count the exclusive end handed to subList; the whole range
     * returns this set, and an empty or inverted range returns an empty set with the same
     * comparator.
     */
    public final SortedSetView subSet(int index, int count) {
        FrozenList list = this.contents;
        if (index == 0 && count == list.size()) {
            return this;
        } else {
            Comparator comparator = this.comparator;
            if (index < count) {
                return new SortedSetView(list.subList(index, count), comparator);
            } else if (Comparators.natural != comparator) {
                return new SortedSetView(TransformChain.empty, comparator);
            } else {
                return EMPTY;
            }
        }
    }

    public final int floorBound(Object targetElement, boolean inclusive) {
        // getClass() makes a null target throw NullPointerException before searching.
        targetElement.getClass();
        Comparator comparator = this.comparator;
        int index = Collections.binarySearch(this.contents, targetElement, comparator);
        if (index >= 0) {
            // A hit at position p gives p + 1 when inclusive, counting the target itself, or p
            // when exclusive.
            return inclusive ? index + 1 : index;
        } else {
            // A miss returns minus the insertion point minus one, so ~index recovers the insertion
            // point.
            return ~index;
        }
    }

    public final int ceilingBound(Object targetElement, boolean inclusive) {
        targetElement.getClass();
        Comparator comparator = this.comparator;
        int index = Collections.binarySearch(this.contents, targetElement, comparator);
        if (index >= 0) {
            return inclusive ? index : index + 1;
        } else {
            return ~index;
        }
    }

    @Override
    public final int size() {
        return this.contents.size();
    }
}
