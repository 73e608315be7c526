/*
 * Continuation frame for a ValueEmitter: resuming stores the value in result, sets the top bit of
 * label and re-enters emit with a null argument and this frame.
 */
package unnamed;

public final class EmitContinuation5 extends ContinuationFrame {
    public Object result;
    public final ValueEmitter owner;
    public int label;

    public EmitContinuation5(ValueEmitter emitter, Continuation5 continuation5) {
        super(continuation5);
        this.owner = emitter;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
