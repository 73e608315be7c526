/*
 * Continuation that resumes FlagRepository.writeCache: it stores the resumed result, sets label's
 * sign bit, then calls writeCache again with null and itself.
 */
package unnamed;

public final class CollectSuspendingLambda extends b81 {
    public FlagRepository savedRepository;
    public Object result;
    public int label;
    public final FlagRepository this$0;

    public CollectSuspendingLambda(FlagRepository repository, b81 completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeCache(null, this);
    }
}
