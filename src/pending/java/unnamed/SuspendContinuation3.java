/*
 * Resumption state for TaskUtils.dispatchUntilDone: on resume it stores the result, sets the sign
 * bit of label, and calls that function again with two null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation3 extends aq1 {
    public r90 receiver;
    public ek6 element;
    public Object result;
    public int label;

    public SuspendContinuation3(Continuation4 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TaskUtils.dispatchUntilDone(null, null, this);
    }
}
