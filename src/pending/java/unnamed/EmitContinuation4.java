/*
 * Resumes a suspended TransformingCollector.emit. invokeSuspend stores the resumed value in
 * result, marks label, and calls emit again with this object in place of a fresh continuation.
 */
package unnamed;

// Continuation state for a suspended TransformingCollector.emit call
public final class
EmitContinuation4 extends b81 {
    public final TransformingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation4(
        TransformingCollector collector,
        a81 continuation
    ) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
