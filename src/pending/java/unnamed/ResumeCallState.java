/*
 * Continuation for ActionsHub.dispatch: invokeSuspend saves the result, sets the high bit of label
 * and calls dispatch again, passing itself.
 */
package unnamed;

public final class ResumeCallState extends aq1 {
    public Object result;
    public int label;
    public final ActionsHub owner;

    public ResumeCallState(ActionsHub owner, aq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.dispatch(null, this);
    }
}
