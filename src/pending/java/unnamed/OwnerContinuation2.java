/*
 * Holds the resume point for ActionRunner.execute. invokeSuspend stores the incoming result and
 * sets the sign bit of label. It then calls execute again with a null argument and this object.
 */
package unnamed;

public final class OwnerContinuation2 extends Continuation2 {
    public HttpRequestData L$0;
    public int label;
    public Object result;
    public final ActionRunner this$0;

    public OwnerContinuation2(ActionRunner actionRunner, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = actionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
