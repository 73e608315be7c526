/*
 * Continuation used to resume TransformingCollector.emit: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters emit with a null value and itself as the continuation.
 */
package unnamed;

public final class FlowEmitContinuation2 extends Continuation2 {
    public final TransformingCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation2(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, (Continuation) this);
    }
}
