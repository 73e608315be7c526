/*
 * Suspension frame that stores the resumed result, sets the top bit of label, and re-enters
 * owner.process with itself so the call resumes from its saved state.
 */
package unnamed;

public final class RetryContinuation4 extends SuspendFrame {
    public Object result;
    public int label;
    public ResultHolder holder;
    public final DatabaseHandle owner;

    public RetryContinuation4(DatabaseHandle owner, SuspendCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
