/*
 * Continuation state for CollectFlow.emit: it stores the resumed result, sets the top bit of label
 * and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectFlow flow;

    public FlowContinuation(CollectFlow collectFlow, Continuation4 continuation4) {
        super(continuation4);
        this.flow = collectFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
