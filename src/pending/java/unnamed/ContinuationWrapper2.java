/*
 * Holds the saved iterators, counters and label of a suspended BatchPageLoader.loadPagesBatched
 * call. invokeSuspend stores the resumed value in result, sets label's sign bit and calls
 * loadPagesBatched again with null and this object.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationWrapper2 extends ContinuationBase {
    public Iterator innerIterator;
    public int count;

    public int index;
    public int position;

    public Iterator outerIterator;
    public Object result;
    public int label;
    public final BatchPageLoader loader;

    public ContinuationWrapper2(
            BatchPageLoader loader,
            ContinuationHandle continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadPagesBatched(null, this);
    }
}
