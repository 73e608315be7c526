/*
 * Resumption frame for FlowDispatcher.collect: invokeSuspend records the resumed value, sets
 * label's sign bit, and calls collect again with a null collector and this frame, which holds the
 * iterator and collector across suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class FlowCollectContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public FlowCollector2 this$0;
    public Iterator iterator;
    public final FlowDispatcher this_flow;

    public FlowCollectContinuation2(FlowDispatcher $receiver, ContinuationHandle completion) {
        super(completion);
        this.this_flow = $receiver;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this_flow.collect(null, this);
    }
}
