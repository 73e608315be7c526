/*
 * Wraps a byte source and limits it to an expected length, with -1 meaning the length is unknown.
 * Reads are counted, and receiving more bytes than expected is a protocol error. The exchange is
 * finished exactly once: at end of stream, when the count reaches the expected length, on an I/O
 * failure, or on close. A zero expected length finishes the exchange as soon as the object is
 * built.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends DelegatingSource {
    public long bytesRead;
    public boolean closed;
    public boolean closedForever;
    public final BodyExchange exchange;
    public final long expectedLength;
    public boolean reachedEof;

    public FixedLengthSource(BodyExchange exchange, DataSource source, long expectedLength) {
        super(source);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        // Starts true and is cleared by the first read, or by a completion without error.
        this.reachedEof = true;
        if (expectedLength == 0) {
            complete(null);
        }
    }

    @Override
    public final long read(SinkBuffer sink, long byteCount) {
        // Once close has run, a read reports a failed check and returns 0 instead of touching the
        // delegate.
        if (this.closedForever) {
            ErrorLogger.checkFailed("closed");
            return 0L;
        }
        try {
            long count = this.delegate.read(sink, byteCount);
            if (this.reachedEof) {
                this.reachedEof = false;
            }
            if (count == -1) {
                complete(null);
                return -1L;
            }
            long total = this.bytesRead + count;
            long expected = this.expectedLength;
            // With expected 100 and 90 bytes already read, a 20-byte read gives total 110 and
            // throws "expected 100 bytes but received 110". The catch below then completes the
            // exchange with that error.
            if (expected != -1 && total > expected) {
                throw new ProtocolException("expected " + expected + " bytes but received " + total);
            }
            this.bytesRead = total;
            // Reaching the exact length finishes the exchange right away, without waiting for the
            // delegate to report end of stream.
            if (total == expected) {
                complete(null);
            }
            return count;
        } catch (IOException e) {
            // complete reports the failure to the exchange, and its result is thrown from a method
            // that does not declare the checked exception.
            throw rethrow(complete(e));
        }
    }

    public final IOException complete(IOException exception) {
        // The closed guard makes completion idempotent: after the first call, the given exception
        // is just handed back and the exchange is not notified again.
        if (this.closed) {
            return exception;
        }
        this.closed = true;
        if (exception == null && this.reachedEof) {
            this.reachedEof = false;
        }
        return this.exchange.finish(true, false, exception);
    }

    @Override
    public final void close() throws IOException {
        if (this.closedForever) {
            return;
        }
        // closedForever is set before the delegate closes, so any later read or close call does
        // nothing more here.
        this.closedForever = true;
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
