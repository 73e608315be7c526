/*
 * Deferred close step for a tlb service connection, with kind choosing the path. Kind 0 drops one
 * use under the connection's f lock and unbinds the service only when no other call still holds
 * it. Any other kind reaches the connection through the target's w field, removes its death
 * recipient from the binder and forgets the binder. Whenever a path tears the connection down, m
 * ends up null.
 */
package unnamed;

public final class ConnectionCloser extends ecb {
    public final int kind;
    public final Object target;

    public ConnectionCloser(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                synchronized (((tlb) this.target).f) {
                    // The counter is decremented only while positive, and teardown happens when it
                    // is already zero or below or drops to zero. For example, k=2 becomes 1 and
                    // the connection stays open, while k=1 becomes 0 and the service is unbound.
                    if (((tlb) this.target).k.get() <= 0 || ((tlb) this.target).k.decrementAndGet() <= 0) {
                        tlb connection = (tlb) this.target;
                        if (connection.m != null) {
                            connection.b.a("Unbind from service.");
                            tlb boundConnection = (tlb) this.target;
                            boundConnection.a.unbindService(boundConnection.l);
                            tlb staleConnection = (tlb) this.target;
                            // Clearing g, m and l inside the lock means a later close sees m as
                            // null and does not call unbindService a second time.
                            staleConnection.g = false;
                            staleConnection.m = null;
                            staleConnection.l = null;
                        }
                        ((tlb) this.target).c();
                    } else {
                        ((tlb) this.target).b.a("Leaving the connection open for other ongoing calls.");
                    }
                }
                break;
            default:
                tlb connection = (tlb) ((l2b) this.target).w;
                connection.b.a("unlinkToDeath");
                // The binder is unlinked through m before m is cleared, because the call needs
                // that reference.
                connection.m.asBinder().unlinkToDeath(connection.j, 0);
                connection.m = null;
                connection.g = false;
                break;
        }
    }
}
