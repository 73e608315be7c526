/*
 * Keeps the suspended state of PageLoader2.resolveAndStore and, when resumed, saves the result and
 * calls that method again with this object.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public PageKey pageKey;
    public CollaborationTimelineDayKey timelineDayKey;
    public CachedPage cachedPage;
    public Object result;
    public final PageLoader2 page2;

    public SuspendingContinuation2(PageLoader2 page, ContinuationImpl parentContinuation) {
        super(parentContinuation);
        page2 = page;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the lower bits of label stay unchanged.
        label |= Integer.MIN_VALUE;
        return page2.resolveAndStore(null, null, this);
    }
}
