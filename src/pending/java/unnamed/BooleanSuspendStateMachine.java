/*
 * Continuation frame for GoogleCalendarViewModel.syncState: on resumption it stores the incoming
 * result and calls syncState again with itself.
 */
package unnamed;

public final class BooleanSuspendStateMachine extends Continuation2 {
    public boolean flag;
    public Object result;
    public int label;
    public final GoogleCalendarViewModel owner;

    public BooleanSuspendStateMachine(GoogleCalendarViewModel googleCalendarViewModel, Continuation2 completion) {
        super(completion);
        this.owner = googleCalendarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower bits of label as syncState last stored them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncState(this);
    }
}
