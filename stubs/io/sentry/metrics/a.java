// Stand-in for the crash reporting service's metrics batch processor interface (minified name).
package io.sentry.metrics;

public interface a {
    /** Closes the processor; isRestarting sends what is queued and keeps it running. */
    void a(boolean isRestarting);

    /** Flushes, waiting at most timeoutMillis. */
    void b(long timeoutMillis);
}
