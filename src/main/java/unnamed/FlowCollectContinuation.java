/*
 * Continuation for a suspended FlowCollector.emit call: on resumption it stores the incoming
 * result, sets the top bit of label, and calls emit again on the outer collector with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector outer;

    public FlowCollectContinuation(FlowCollector emitter, Continuation completion) {
        super(completion);
        this.outer = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.emit(null, this);
    }
}
