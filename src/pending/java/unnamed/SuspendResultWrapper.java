/*
 * Resume state for GoogleCalendarAuth.handleAuthResult, storing the resumed result and label.
 */
package unnamed;

public final class SuspendResultWrapper extends Continuation2 {
    public Object result;
    public final GoogleCalendarAuth auth;
    public int label;

    public SuspendResultWrapper(GoogleCalendarAuth auth, Continuation2 completion) {
        super(completion);
        this.auth = auth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object handleAuthResult = this.auth.handleAuthResult(0, null, this);
        // The suspension marker is passed up unchanged; any other result is wrapped in a cc6.
        if (handleAuthResult == s91.COROUTINE_SUSPENDED) {
            return handleAuthResult;
        }
        return new cc6(handleAuthResult);
    }
}
