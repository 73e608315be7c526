/*
 * Resume state for a suspending AuthApi.process call, holding its input, flag, result and label
 * between suspensions.
 */
package unnamed;

public final class ProcessContinuation extends Continuation2 {
    public ProcessInput input;
    public boolean flag;
    public Object result;
    public int label;
    public final AuthApi api;

    public ProcessContinuation(AuthApi api, Continuation2 completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before process is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.api.process(null, false, this);
    }
}
