/*
 * Read-only List view over a StringSource. Element reads and size go straight to the source, and
 * iterators are the source's own, wrapped in StringIterator or StringListIterator.
 * addAll(ItemCollection) throws UnsupportedOperationException. AbstractList's add, set and
 * remove(int) are not overridden, so they throw as well.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RandomAccess, StringListView
{
    public final StringSource source;
    
    public UnmodifiableStringList(final StringSource source) {
        super();
        this.source = source;
    }
    
    @Override
    public final void addAll(final ItemCollection c) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object get(final int index) {
        // The cast makes a non-String element at that index fail with ClassCastException.
        return (String)this.source.get(index);
    }
    
    @Override
    public final StringItem getItem(final int n) {
        return this.source.getItem(n);
    }
    
    @Override
    public final UnmodifiableStringList getUnmodifiableView() {
        // The object is already an unmodifiable view, so it returns itself instead of a new
        // wrapper.
        return this;
    }
    
    @Override
    public final List getUnmodifiableList() {
        // Wraps source.list itself rather than a copy, so later changes to that list show through
        // the returned view.
        return Collections.unmodifiableList(this.source.list);
    }
    
    @Override
    public final Iterator iterator() {
        final StringIterator iterator = new StringIterator();
        iterator.delegate = this.source.iterator();
        return iterator;
    }
    
    @Override
    public final ListIterator listIterator(final int index) {
        final StringListIterator listIterator = new StringListIterator();
        listIterator.delegate = this.source.listIterator(index);
        return listIterator;
    }
    
    @Override
    public final int size() {
        return this.source.size();
    }
}
