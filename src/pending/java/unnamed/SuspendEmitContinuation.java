/*
 * Holds the suspended state of MappingCollector.emit. When resumed, it stores the result, sets the
 * sign bit of label, and calls emit again with itself as the continuation.
 */
package unnamed;

public final class SuspendEmitContinuation extends ContinuationBase {
    public FlowCollector2 L$0;
    public int label;
    public int I$0;
    public Object result;
    public final MappingCollector this$0;

    public SuspendEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
