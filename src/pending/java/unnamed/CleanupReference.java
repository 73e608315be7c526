/*
 * Weak reference to a CleanupTarget that keeps a strong hold on a Throwable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CleanupReference extends WeakReference<CleanupTarget> {
    public final Object cleanupPtr;

    public CleanupReference(CleanupTarget job, Throwable from) {
        super(job);
        this.cleanupPtr = from;
    }
}
