/*
 * List that forwards every operation to the ArrayList given at construction, the same object the
 * caller holds, so changes show through both. Index operations first pass the index through yt0.C0
 * for add, or yt0.B0 for get, set and removeAt, together with this list. Iterators are
 * WrappedIterator instances over this wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class WrappedArrayList extends l1
{
    public final ArrayList list;
    
    public WrappedArrayList( ArrayList arrayList )
    {
        super( 0 );
        list = arrayList;
    } // constructor
    
    @Override
    public final void add( int p1, Object p2 )
    {
        list.add( yt0.C0( p1, this ), p2 );
    } // method
    
    @Override
    public final void clear()
    {
        list.clear();
    } // method
    
    @Override
    public final Object get( int p1 )
    {
        return list.get( yt0.B0( p1, this ) );
    } // method
    
    @Override
    public final ListIterator listIterator()
    {
        // Both iterator methods start at 0; listIterator(index) starts at the given index.
        return new WrappedIterator( this, 0 );
    } // method
    
    @Override
    public final Object removeAt( int p1 )
    {
        return list.remove( yt0.B0( p1, this ) );
    } // method
    
    @Override
    public final Object set( int p1, Object p2 )
    {
        return list.set( yt0.B0( p1, this ), p2 );
    } // method
    
    @Override
    public final int getSize()
    {
        return list.size();
    } // method
    
    @Override
    public final Iterator iterator()
    {
        return new WrappedIterator( this, 0 );
    } // method
    
    @Override
    public final ListIterator listIterator( int index )
    {
        return new WrappedIterator( this, index );
    } // method
} // class
