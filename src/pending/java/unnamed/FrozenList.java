/*
 * Abstract list whose edit methods each return a FrozenList, with subclasses supplying insert,
 * filter, append, replace, remove and a builder. This class builds membership tests, bulk append,
 * iteration and sub-list views on top of them: contains uses indexOf, every iterator comes from
 * listIterator starting at index 0, and plusAll goes through the builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class FrozenList extends StageFlag {
    public abstract FrozenListBuilder builder();

    public abstract FrozenList insert(int i, Object element);

    public abstract FrozenList filter(ElementPredicate predicate);

    public abstract FrozenList append(Object element);

    public abstract FrozenList replaceAt(int i, Object element);

    public abstract FrozenList removeAt(int i);

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument is contained trivially, so true is returned without any lookups.
        if ((elements instanceof Collection) && ((Collection) elements).isEmpty()) {
            return true;
        }
        // Stops at the first element that is not found.
        for (Object element : (Iterable) elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public FrozenList plusAll(Collection elements) {
        // The result holds this list's elements as well only if the builder from builder() starts
        // with them.
        FrozenListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int start, int end) {
        // The view keeps a reference to this list and the given bounds.
        return new SubListView(this, start, end);
    }

    public FrozenList() {
        super(0);
    }
}
