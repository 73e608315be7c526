/*
 * Continuation frame that stores the resumed result and sets the sign bit of label to mark a
 * resumption. It then re-enters TimerState.process, passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation2 {
    public int step;
    public SuspendedState state;
    public final TimerState timerState;
    public int label;
    public Object result;

    public SuspendContinuation6(TimerState timerState, Continuation2 continuation) {
        super(continuation);
        this.timerState = timerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.timerState.process(0, null, this);
    }
}
