/*
 * Collects elements into a backing array and builds a SortedSetView in natural ordering, sorting
 * the array and removing duplicates in place.
 */
package unnamed;

import java.util.Arrays;

public final class SortedSetBuilder extends ArrayCollectionBuilder {
    public final ElementOrdering comparator;

    public SortedSetBuilder() {
        super(4);
        this.comparator = ElementOrdering.NATURAL;
    }

    public final SortedSetView build() {
        Object[] objArr = this.contents;
        int i = this.size;
        ElementOrdering comparator2 = this.comparator;
        // With no elements, natural ordering returns the shared EMPTY view, and any other
        // comparator gets a new empty view.
        if (i == 0) {
            SortedSetView sortedSetView;
            if (ElementOrdering.NATURAL != comparator2) {
                sortedSetView = new SortedSetView(TransformChain.EMPTY, comparator2);
            } else {
                sortedSetView = SortedSetView.EMPTY;
            }
            this.size = sortedSetView.contents.size();
            this.forceCopy = true;
            return sortedSetView;
        }
        SortedSetView sortedSetView2;
        MathUtils.checkElementsNotNull(i, objArr);
        // Only the first size slots are sorted; any slots beyond them are left out.
        Arrays.sort(objArr, 0, i, comparator2);
        // Compact the sorted array, dropping elements equal to their predecessor
        int i2 = 1;
        for (int i3 = 1; i3 < i; i3++) {
            Object obj = objArr[i3];
            if (comparator2.compare(obj, objArr[i2 - 1]) != 0) {
                objArr[i2] = obj;
                i2++;
            }
        }
        Arrays.fill(objArr, i2, i, null);
        // The array is shrunk when more than half of it is unused; for example, 3 unique elements
        // in a 10-slot array are copied to an array of length 3.
        if (i2 < objArr.length / 2) {
            objArr = Arrays.copyOf(objArr, i2);
        }
        sortedSetView2 = new SortedSetView(ElementLists.ofArray(i2, objArr), comparator2);
        // size becomes the count after duplicates are removed; for example, adding a, b, a leaves
        // 2.
        this.size = sortedSetView2.contents.size();
        this.forceCopy = true;
        return (SortedSetView) sortedSetView2;
    }
}
