/*
 * Resumes a pending continuation, either normally or with a failure, and in development mode also
 * records a Throwable marking where it was created.
 */
package unnamed;

public final class ReadTaskContinuation implements ContinuationSink {
    public final PendingContinuation continuation;
    public Throwable creationStackTrace;

    public ReadTaskContinuation(PendingContinuation continuation) {
        this.continuation = continuation;
        // Development mode is on only when the io.ktor.development property parses as true,
        // ignoring case; a missing property leaves it off.
        String property = System.getProperty("io.ktor.development");
        boolean developmentMode = false;
        if (property != null ? Boolean.parseBoolean(property) : false) {
            developmentMode = true;
        }
        // In development mode, remember where this read task was created
        if (developmentMode) {
            int hashCode = continuation.hashCode();
            CloseablesKt.checkRadix(16);
            // The hash is printed in base 16; e.g. a hash of 255 gives the message ReadTask 0xff.
            String hexHash = Integer.toString(hashCode, 16);
            String message = "ReadTask 0x".concat(hexHash);
            Throwable trace = new Throwable(message);
            ComposeUtil.stackTraceToString(trace);
            this.creationStackTrace = trace;
        }
    }

    public final Continuation getContinuation() {
        return this.continuation;
    }

    @Override
    public final void resume() {
        Continuation target = getContinuation();
        ((PendingContinuation) target).resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void resumeWithException(Throwable error) {
        Continuation target = getContinuation();
        Object result;
        if (error != null) {
            // A null error resumes normally with Unit instead of a failure.
            result = new Failure(error);
        } else {
            result = Unit.INSTANCE;
        }
        ((PendingContinuation) target).resumeWith(result);
    }

    @Override
    public final Throwable getCreationStackTrace() {
        return this.creationStackTrace;
    }
}
