/*
 * A coroutine continuation frame that stores the resumed result, sets the top bit of label, and
 * calls back into CoroutineUtils.awaitResult with itself.
 */
package unnamed;

public final class SuspendResultHolder extends b81 {
    public int label;
    public MainSource stateHolder;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are left
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitResult(null, this);
    }

    public SuspendResultHolder(a81 continuation) {
        super(continuation);
    }
}
