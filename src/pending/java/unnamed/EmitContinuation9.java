/*
 * Continuation for a suspended emit on CaseMappingCollector: on resume it keeps the result, sets
 * label's top bit and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation9 extends b81 {
    public final CaseMappingCollector collector;
    public Object result;

    public int label;

    public EmitContinuation9(CaseMappingCollector collector, a81 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
