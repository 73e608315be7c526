/*
 * Records the suspended state of IndexedCollector.emit; on resumption it stores the result, sets
 * the sign bit of flags and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation for {@link IndexedCollector#emit}. */
public final class IndexedCollectorEmitContinuation extends BaseContinuation {
    public Object result;
    public int flags;
    public final IndexedCollector owner;

    public IndexedCollectorEmitContinuation(IndexedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on every resumption before emit is re-entered.
        flags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
