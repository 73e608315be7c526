/*
 * Continuation for DayOffsetEmitter.emit. invokeSuspend stores the resumed result and sets the
 * sign bit of deliverOffset while keeping its low bits. It then calls emit again with a null value
 * and this object as the continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class EmitContinuation8 extends ZipCollector2 {
    public Object result;
    public int deliverOffset;
    public FlowCollector2 collector;
    public Collection values;
    public Iterator daySpan;
    public Collection remaining;
    public int totalItems;
    public int activeItems;
    public int dayWidth;
    public int dayGap;
    public final DayOffsetEmitter emitter;

    public EmitContinuation8(DayOffsetEmitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.deliverOffset |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
