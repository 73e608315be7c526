/*
 * Continuation for a suspended CaseMappingCollector.emit call: it keeps the resumed result and
 * state label, then re-enters emit with null and itself to continue.
 */
package unnamed;

public final class EmitContinuation11 extends Continuation2 {

    public Object result;

    public int label;

    public final CaseMappingCollector collector;

    public EmitContinuation11(CaseMappingCollector caseMappingCollector, a81 continuation) {
        super(continuation);
        this.collector = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
