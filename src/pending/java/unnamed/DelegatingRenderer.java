/*
 * Renderer that passes each render call, with its scope and flags unchanged, to a wrapped
 * delegate.
 */
package unnamed;

public final class DelegatingRenderer implements Renderer {
    public final Continuation2 delegate;

    public DelegatingRenderer(Continuation2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void render(RenderScope scope, int flags) {
        delegate.render(scope, flags);
    }
}
