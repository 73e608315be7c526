/*
 * Resumption frame for flow.emit. invokeSuspend stores the resumed value in data, sets the sign
 * bit of stateBits, and calls flow.emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation12 extends ContinuationImpl {
    public final sk flow;
    public sk collector;
    public Object data;
    public int stateBits;
    public Object value;

    public EmitContinuation12(sk flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
