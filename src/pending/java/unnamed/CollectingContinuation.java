/*
 * Continuation for MappingCollector.emit. It keeps the resumed result and the progress fields
 * across a suspension, and resumes by calling emit again with itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectingContinuation extends Continuation2 {
    public final MappingCollector collector;
    public Object result;
    public int label;
    public int limit;
    public FlowCollector2 sink;
    public Collection buffer;
    public Collection items;
    public int index;
    public Iterator iterator;
    public int count;

    public int total;

    public CollectingContinuation(MappingCollector collector, a81 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
