/*
 * Continuation that, when resumed, stores the resumed value and calls flow.emit again, passing
 * itself as the continuation.
 */
package unnamed;

public final class FlowCollectorContinuation extends Continuation2 {
    public FlowCollector collector;
    public StateHolder stateHolder;
    public Object result;
    public int label;
    public final FlowCollector flow;
    public FlowCollectorContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.flow = collector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
