/*
 * Presents an HTTP body that forwards headers, status and meta to a parent body while supplying
 * its own call, dispatcher and channel. The coroutine context is copied from the parent once, at
 * construction, and the channel comes from a provider action.
 */
package unnamed;

public final class DelegatingCoroutineScope extends HttpBody {
    public final CoroutineContext coroutineContext;
    public final WrappedCall contextElement;
    public final Action contextProvider;
    public final HeaderValues dispatcher;
    public final HttpBody parentScope;

    public DelegatingCoroutineScope(
            WrappedCall callContext,
            Action contextProvider,
            HttpBody parentScope,
            HeaderValues dispatcher
    ) {
        super();
        this.contextElement = callContext;
        this.contextProvider = contextProvider;
        this.parentScope = parentScope;
        this.dispatcher = dispatcher;
        // Cached here, so getCoroutineContext returns whatever the parent reported at construction
        // time; parentScope must be non-null or this line throws.
        this.coroutineContext = this.parentScope.getCoroutineContext();
    }

    @Override
    public final HeaderValues dispatcher() {
        return this.dispatcher;
    }

    @Override
    public final ClientCall call() {
        return this.contextElement;
    }

    @Override
    public final Dispatchers2 channel() {
        // The provider runs on every call rather than once, and its result must be a Dispatchers2
        // or the cast throws.
        return (Dispatchers2) this.contextProvider.invoke();
    }

    @Override
    public final HeaderSet requestHeaders() {
        return this.parentScope.requestHeaders();
    }

    @Override
    public final HeaderSet responseHeaders() {
        return this.parentScope.responseHeaders();
    }

    @Override
    public final HttpStatus status() {
        return this.parentScope.status();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final EmptyMeta meta() {
        return this.parentScope.meta();
    }
}
