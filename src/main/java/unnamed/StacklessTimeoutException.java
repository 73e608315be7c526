/*
 * TimeoutException whose fillInStackTrace stores an empty trace, so creating and throwing one
 * never records the call stack.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException extends TimeoutException {
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
            setStackTrace(new StackTraceElement[0]);
        }
        return this;
    }

    public StacklessTimeoutException(String message) {
        super(message);
    }
}
