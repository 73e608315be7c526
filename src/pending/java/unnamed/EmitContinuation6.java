/*
 * Resumption state for a suspended PackageCollector.emit call: on resume it stores the result,
 * sets the sign bit of label, and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation6 extends aq1 {
    public Object result;
    public int label;
    public final PackageCollector collector;

    public EmitContinuation6(PackageCollector collector, Continuation4 completion) {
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
