/*
 * Coroutine context element that links DataStore instances into a chain, each node pointing to its
 * parent. It registers under ContextKeys.DATA_STORE and delegates get, minusKey and plus to
 * ChainBuilderBase. updateData walks up the chain to detect a nested update on the same instance.
 */
package unnamed;

public final class DataStoreElement implements ContextElement {
    public final DataStoreElement parent;
    public final StoreInstance data;

    public DataStoreElement(DataStoreElement p0, StoreInstance p1) {
        this.parent = p0;
        this.data = p1;
    }

    @Override
    public Object fold(Object initial, FoldOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ChainBuilderBase.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        return ContextKeys.DATA_STORE;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ChainBuilderBase.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ChainBuilderBase.plus(this, context);
    }

    public final void updateData(StoreInstance transform) {
        // The comparison is by reference. A different instance passes the check to the parent, and
        // a null parent ends the walk without error.
        if (data != transform) {
            DataStoreElement p = this.parent;
            if (p != null) p.updateData(transform);
            return;
        }
        // A match anywhere in the chain means the same store is being updated inside its own
        // update, which is reported as a state failure.
        ErrorReporter.failState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }
}
