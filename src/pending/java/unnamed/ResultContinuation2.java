/*
 * A continuation that resumes OwnerHolder.collectState. The fields hold the state carried across
 * suspensions, and minimum also carries a resume flag in its top bit.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public OwnerHolder owner;
    public SourceHandle source;
    public TargetHandle target;
    public Object result;
    public int minimum;
    public final OwnerHolder this$0;

    public ResultContinuation2(OwnerHolder outer, Continuation2 continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Before re-entering collectState with null arguments, the top bit of minimum is set and
        // the resumed value is stored in result.
        this.minimum |= Integer.MIN_VALUE;
        return OwnerHolder.collectState(this.this$0, null, null, this);
    }
}
