/*
 * Continuation frame for owner.showAsAllDay that stores the resumed result alongside the saved
 * state and int. It passes itself back into that call so the suspended work can continue from the
 * saved values.
 */
package unnamed;

public final class StateMachineContinuation2 extends Continuation2 {
    public EditorTaskViewEntity state;
    public int savedInt;
    public Object result;
    public int resultFlags;
    public final FlowOwner owner;

    public StateMachineContinuation2(final FlowOwner owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.resultFlags |= Integer.MIN_VALUE;
        // Passing this frame, not a fresh one, lets showAsAllDay see the flagged frame and reuse
        // its saved state and savedInt.
        return this.owner.showAsAllDay(this);
    }
}
