/*
 * Holds an ErrorOwner weakly while keeping a strong reference to a Throwable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ErrorReference extends WeakReference<ErrorOwner> {
    public final Object error;

    public ErrorReference(ErrorOwner owner, Throwable error) {
        super(owner);
        this.error = error;
    }
}
