/*
 * Resume state for AuthViewModel.process. invokeSuspend stores the resumed result, sets label's
 * sign bit, and calls process again with owner and this object.
 */
package unnamed;

public final class OwnerContinuation extends b81 {
    public int savedValue;
    public Object result;
    public int label;
    public final AuthViewModel owner;

    public OwnerContinuation(AuthViewModel authViewModel, b81 continuation) {
        super(continuation);
        this.owner = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.process(this.owner, this);
    }
}
