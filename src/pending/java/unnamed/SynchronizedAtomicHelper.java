/*
 * Performs compare-and-set on the n, m and o fields of an x69, each under a lock on that future,
 * and plain writes of a p69's b and a fields.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends om5 {
    @Override
    public final void O0(p69 waiter, p69 next) {
        waiter.b = next;
    }

    @Override
    public final void Q0(p69 waiter, Thread thread) {
        waiter.a = thread;
    }

    @Override
    public final boolean S0(x69 future, w39 expected, w39 update) {
        synchronized (future) {
            // The comparison is by reference, not equals; on a mismatch nothing is written and
            // false is returned.
            if (future.n != expected) {
                return false;
            }
            future.n = update;
            return true;
        }
    }

    @Override
    public final boolean T0(x69 future, Object expected, Object update) {
        synchronized (future) {
            if (future.m != expected) {
                return false;
            }
            future.m = update;
            return true;
        }
    }

    @Override
    public final boolean U0(x69 future, p69 expected, p69 update) {
        synchronized (future) {
            if (future.o != expected) {
                return false;
            }
            future.o = update;
            return true;
        }
    }
}
