/*
 * Resumes a suspended CaseMappingCollector.emit call: invokeSuspend saves the resumed value, sets
 * the sign bit of label while keeping its other bits, and re-enters emit with itself as the
 * continuation.
 */
package unnamed;

public final class EmitContinuation7 extends Continuation2
{
    public Object result;
    public int label;
    public final CaseMappingCollector flow;

    public EmitContinuation7(CaseMappingCollector flow, Continuation continuation)
    {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
