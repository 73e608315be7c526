/*
 * Continuation that records the resumed result, sets the sign bit of label, and calls
 * owner.process again with itself.
 */
package unnamed;

public final class OwnerSuspendContinuation extends Continuation2 {
    public Object result;
    public final ErrorHandler owner;
    public int label;

    public OwnerSuspendContinuation(ErrorHandler owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
