// Stand-in for the crash reporting service's options: the two settings that the code reads.
package io.sentry;

import io.sentry.android.core.t;

public class SentryOptions {
    /** How long a shutdown waits for queued work. */
    public long shutdownTimeoutMillis;
    public t logger;
}
