// Stand-in for the crash reporting service's static entry point (no crash reporting or tracing
// here, nothing is sent). k4 is the same entry point under its minified name.
package io.sentry;

import io.sentry.protocol.i0;

public class Sentry {
    /** Wall-clock time (ms) at which crash reporting was loaded in this process. */
    public static final long f = System.currentTimeMillis();

    private static volatile i0 user;

    /** No transaction is ever started here, so there is no active span. */
    public static i1 getSpan() {
        return null;
    }

    /** Sets the user that later reports are tagged with. */
    public static void i(i0 newUser) {
        user = newUser;
    }
}
