/*
 * Stores the result and state label of a suspended call to the owner's handleSuspend, so the call
 * can continue where it stopped.
 */
package unnamed;

public final class SuspendContinuation9 extends Continuation2 {

    public final AlertFactory owner;

    public AlertFactory job;
    public Lock scope;

    public Object result;

    public int label;

    public SuspendContinuation9(AlertFactory owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object $result) {
        result = $result;
        // Setting the sign bit marks a resumed call, so handleSuspend continues from the saved
        // label instead of starting again.
        label |= Integer.MIN_VALUE;
        return owner.handleSuspend(this);
    }
}
