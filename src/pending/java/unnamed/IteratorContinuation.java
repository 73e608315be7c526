/*
 * Suspension state for TextFieldComposable.processItems, keeping its loop variables between
 * resumptions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IteratorContinuation extends Continuation2 {
    public int label;
    public Object result;
    public Iterator iterator;
    public QuadFunction source;
    public int index;
    public List items;
    public int size;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters processItems with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return TextFieldComposable.processItems(null, null, this);
    }

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }
}
