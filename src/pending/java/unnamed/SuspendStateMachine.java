/*
 * Continuation that keeps the resumed result in its fields and re-enters TasksState.process with
 * itself, passing null for every other argument.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public PendingValue pending;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation4 objects) {
        super(objects);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return TasksState.process(null, null, null, null, null, null, null, this);
    }
}
