// Stand-in for the crash reporting service's app start metrics (minified name): A times
// Application.onCreate from its start (c) to the end of the app's onCreate (d). Nothing is sent.
package io.sentry.android.core.performance;

import android.app.Application;
import android.os.SystemClock;

public final class h {
    private static final h INSTANCE = new h();

    public final TimeSpan A = new TimeSpan();
    public Application application;

    public static h c() {
        return INSTANCE;
    }

    /** Keeps the application whose start is being timed. */
    public void h(Application application) {
        this.application = application;
    }

    /** Ends the onCreate span, once, if it was started. */
    public static void d(Application application) {
        TimeSpan span = INSTANCE.A;
        if (span.x != 0L && span.end == 0L) {
            span.end = SystemClock.uptimeMillis();
        }
    }
}
