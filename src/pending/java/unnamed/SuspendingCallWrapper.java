/*
 * Continuation for a suspending connect call on the sync client, which re-enters connect with
 * itself when resumed.
 */
package unnamed;

public final class SuspendingCallWrapper extends SuspendContinuation {
    public final CalendarSyncClient dataSource;
    public Object result;
    public int suspendLabel;

    public SuspendingCallWrapper(CalendarSyncClient dataSource, SuspendContinuation completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks that connect is being re-entered after a
        // suspension rather than called fresh.
        this.suspendLabel |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.connect(null, this);
        // The suspended marker is passed straight back; any finished value is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
