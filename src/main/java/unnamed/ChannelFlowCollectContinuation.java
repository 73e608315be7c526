/*
 * Holds the paused state of a call into a FlowCollector's emit and, when resumed, calls that emit
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowCollectContinuation extends Continuation2 {
    public int label;
    public Object result;

    // field captured from the enclosing flow object
    public final FlowCollector flow;

    public ChannelFlowCollectContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, then calls emit again with a null
        // value and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
