/*
 * Wraps a context chain so that each chain built from it by plus or minusKey is wrapped too, and
 * resets a ThreadLocalDispatcher's count to zero when that step changes the dispatcher instance.
 * Reads and folds go straight to the delegate, and equality and hashing depend only on it.
 */
package unnamed;

/**
 * Forwards everything to delegate. plus and minusKey wrap their result again, so the dispatcher
 * check also runs on every later combination.
 */
public final class ForwardingCoroutineContext implements ContextChain {
    public final ContextChain delegate;

    public ForwardingCoroutineContext(ContextChain contextChain) {
        this.delegate = contextChain;
    }

    @Override
    public final ContextChain minusKey(ContextKey ir) {
        ContextChain minusKey = this.delegate.minusKey(ir);
        int traceLevel = Tracing.traceLevel;
        ContextKeyType w = Dispatcher2.Key;
        // get here reads the delegate, so lr is the dispatcher before removal and lr2 the one
        // after; the comparison below is by identity, not equals.
        Dispatcher2 lr = (Dispatcher2) get(w);
        Dispatcher2 lr2 = (Dispatcher2) minusKey.get(w);
        // Reset the counter when the dispatcher changes
        if ((lr instanceof ThreadLocalDispatcher) && lr != lr2) {
            ((ThreadLocalDispatcher) lr).count = 0;
        }
        return new ForwardingCoroutineContext(minusKey);
    }

    @Override
    public final Object fold(Object obj, FoldOperation fl) {
        return this.delegate.fold(obj, fl);
    }

    @Override
    public final ContextChain plus(ContextChain jr) {
        ContextChain plus = this.delegate.plus(jr);
        int traceLevel = Tracing.traceLevel;
        ContextKeyType w = Dispatcher2.Key;
        Dispatcher2 lr = (Dispatcher2) get(w);
        Dispatcher2 lr2 = (Dispatcher2) plus.get(w);
        // A plus that keeps the same dispatcher instance leaves its count as it was.
        if ((lr instanceof ThreadLocalDispatcher) && lr != lr2) {
            ((ThreadLocalDispatcher) lr).count = 0;
        }
        return new ForwardingCoroutineContext(plus);
    }

    @Override
    public final boolean equals(Object obj) {
        // Unwrapping lets this equal another wrapper over an equal delegate, or the bare delegate
        // itself, consistent with hashCode.
        if (obj instanceof ForwardingCoroutineContext) {
            obj = ((ForwardingCoroutineContext) obj).delegate;
        }
        return CommonHelpers.areEqual(this.delegate, obj);
    }

    @Override
    public final ContextElement get(ContextKey ir) {
        return this.delegate.get(ir);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }
}
