// Stand-in for the crash reporting service's Android logger (minified name): writes to Logcat.
package io.sentry.android.core;

import android.util.Log;
import io.sentry.SentryLevel;

public final class t {
    /** The variant number that the minified code passes (3 at the app's start). */
    public final int kind;

    public t(int kind) {
        this.kind = kind;
    }

    public void log(SentryLevel level, String message, Throwable error) {
        Log.println(priority(level), "Sentry", error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    public void log(SentryLevel level, Throwable error, String message) {
        log(level, message, error);
    }

    private static int priority(SentryLevel level) {
        return level == SentryLevel.ERROR ? Log.ERROR : Log.WARN;
    }
}
