/*
 * Continuation state for a suspending emit on an EmitTarget, holding spilled locals, the resume
 * result and a state label.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public EmitTarget spilledTarget;
    public Object spilledValue;
    public Object result;
    public int label;
    public final EmitTarget target;

    public EmitContinuation(EmitTarget target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override  // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption, so it continues its state
        // machine instead of starting fresh.
        this.label |= 0x80000000;
        return this.target.emit(null, this);
    }
}
