/*
 * Continuation for AuthApi.requestSession: invokeSuspend stores the resumed value in result, sets
 * label's sign bit, and calls requestSession(false, this) again.
 */
package unnamed;

public final class RetryContinuation5 extends b81 {

    public boolean savedFlag;

    public oh8 savedState;

    public Object result;

    public int label;

    public final AuthApi api;

    public RetryContinuation5(AuthApi api, b81 completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.requestSession(false, this);
    }
}
