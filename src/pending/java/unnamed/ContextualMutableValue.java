/*
 * Pairs a value holder with a coroutine context: reads and writes go straight to the wrapped
 * ItemActions, so both views see one value, while getCoroutineContext returns the context given at
 * construction.
 */
package unnamed;

public final class ContextualMutableValue implements ItemActions, CoroutineScope2 {
    public final ItemActions delegate;
    public final CoroutineContext context;

    public ContextualMutableValue(ItemActions ou, CoroutineContext coroutineContext) {
        this.delegate = ou;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object object) {
        this.delegate.setValue(object);
    }
}
