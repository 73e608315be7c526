/*
 * Resumes a stored coroutine continuation with Unit or with a failure, and in Ktor development
 * mode records a Throwable at creation for debugging.
 */
package unnamed;

public final class WriteTask implements WriteHandle {
    public final Continuation2 continuation;
    public Throwable creationTrace;

    public WriteTask(Continuation2 continuation) {
        this.continuation = continuation;
        String flag = System.getProperty("io.ktor.development");
        // Boolean.parseBoolean accepts only "true", ignoring case, and otherwise creationTrace
        // stays null. The hash is written in hex, so a hash of 255 names the trace "WriteTask
        // 0xff".
        if (flag != null && Boolean.parseBoolean(flag)) {
            int hash = continuation.hashCode();
            CharsKt.checkRadix(16);
            String hashString = Integer.toString(hash, 16);
            String taskName = "WriteTask 0x".concat(hashString);
            Throwable trace = new Throwable(taskName);
            CoroutineSupport.probeCoroutineCreated(trace);
            this.creationTrace = trace;
        }
    }

    @Override
    public final Throwable getCreationTrace() {
        return this.creationTrace;
    }

    @Override
    public final void resumeUnit() {
        Continuation4 delegate = getContinuation();
        Unit result = Unit.INSTANCE;
        delegate.resumeWith(result);
    }

    @Override
    public final void resumeWith2(Throwable t) {
        Continuation4 delegate = getContinuation();
        // A null Throwable resumes normally with Unit; any other is wrapped in ResultFailure so
        // the continuation resumes with that failure.
        Object result = t != null ? new ResultFailure(t) : Unit.INSTANCE;
        delegate.resumeWith(result);
    }

    public final Continuation4 getContinuation() {
        return this.continuation;
    }
}
