/*
 * Binds an owner, callback, request, timeout and scope so that a later invoke with no arguments
 * calls owner.dispatch with the other four in that order and then returns Unit.INSTANCE.
 */
package unnamed;

public final class TimedRequestAction implements Action
{
    public final RequestOwner owner;
    public final Action callback;
    public final PendingRequest request;
    public final long timeout;
    public final RequestScope scope;

    public TimedRequestAction(RequestOwner owner, Action callback, PendingRequest request, long timeout, RequestScope scope)
    {
        this.owner = owner;
        this.callback = callback;
        this.request = request;
        this.timeout = timeout;
        this.scope = scope;
    }

    @Override
    public final Object invoke()
    {
        owner.dispatch(callback, request, timeout, scope);
        return Unit.INSTANCE;
    }
}
