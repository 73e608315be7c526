/*
 * Picks once, at class load, how the tracked set and counter of every future are updated
 * atomically. Field updaters are used when they can be built, and a locking helper is used
 * otherwise. The chosen helper is shared by all instances through ATOMIC_HELPER.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FutureBase extends AbstractFutureImpl {
    public static final Logger LOGGER;
    public static final RangeUtils ATOMIC_HELPER;
    /**
     * Volatile, as reflective field updaters require of the fields they target.
     */
    public volatile Set trackedSet;
    public volatile int counter;

    static {
        LOGGER = Logger.getLogger(FutureBase.class.getName());
        Throwable thr2 = null;
        RangeUtils helper = null;
        try {
            helper = new FieldUpdaterHelper(AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Set.class, ""), AtomicIntegerFieldUpdater.newUpdater(FutureBase.class, ""));
        }
        catch(Throwable thr) {
            helper = new LockingHelper();
            thr2 = thr;
        }
        ATOMIC_HELPER = helper;
        // The failure is logged only after ATOMIC_HELPER has been assigned, so the fallback is
        // already usable when logging runs.
        if(thr2 != null) {
            FutureBase.LOGGER.log(Level.SEVERE, "SafeAtomicHelper is broken!", thr2);
        }
    }
}
