/*
 * Holds an optional Throwable and maps it to the one to report: null stays null, a
 * ThrowableWrapper2 is unwrapped, and anything else goes through the supplied mapper.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ThrowableHolder {
    public final Throwable throwable;

    public ThrowableHolder(Throwable throwable) {
        this.throwable = throwable;
    }

    public final Throwable resolveThrowable(ThrowableMapper transform) {
        Throwable throwable = this.throwable;
        if (throwable == null) return null;
        if (throwable instanceof ThrowableWrapper2)
            return ((ThrowableWrapper2) throwable).unwrap();
        // Checked before the mapper, so a CancellationException never reaches transform; it is
        // rebuilt with its own message and itself passed along.
        if (throwable instanceof CancellationException)
            return CancellationFactory.create(((CancellationException) throwable).getMessage(), throwable);
        return (Throwable) transform.invoke(throwable);
    }
}
