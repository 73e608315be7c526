/*
 * Continuation for MappingCollector.emit: its fields give emit a place to keep its progress across
 * a suspension, and invokeSuspend re-enters emit with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class FlowCollectContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public FlowEmitter emitter;
    public Collection source;
    public Iterator iterator;
    public Collection destination;
    public int position;
    public int total;
    public int stage;
    public int mark;
    public final MappingCollector collector;

    public FlowCollectContinuation3(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, the usual coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
