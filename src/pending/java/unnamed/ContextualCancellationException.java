/*
 * A CancellationException carrying a ChannelSink context; its copies keep the message and context
 * and point back to the original as their cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContextualCancellationException extends CancellationException implements ThrowableWrapper2 {
    public final transient ChannelSink context;

    public ContextualCancellationException(String message, ChannelSink context) {
        super(message);
        this.context = context;
    }

    @Override
    public final Throwable createCopy() {
        // A null message is copied as the empty string; initCause succeeds because the constructor
        // sets no cause.
        String message = getMessage();
        if (message == null) {
            message = "";
        }
        ContextualCancellationException contextualCancellationException = new ContextualCancellationException(message, this.context);
        contextualCancellationException.initCause(this);
        return contextualCancellationException;
    }
}
