// Stand-in for the crash reporting service's Logcat adapter (minified name): writes to Logcat.
// It would also record each line as a breadcrumb and a log event; no crash reporting here, so a()
// and b() keep nothing.
package io.sentry.android.core;

import android.util.Log;
import io.sentry.SentryLevel;
import io.sentry.p5;

public class t0 {
    /** Warning. */
    public static void l(String tag, String message) {
        Log.w(tag, message);
    }

    /** Error. */
    public static void d(String tag, String message) {
        Log.e(tag, message);
    }

    /** Warning with its throwable. */
    public static void m(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** Error with its throwable. */
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** What a terrible failure, with its throwable. */
    public static void n(String tag, String message, Throwable error) {
        Log.wtf(tag, message, error);
    }

    /** Breadcrumb. */
    public static void a(String tag, SentryLevel level, String message, Throwable error) {
    }

    /** Log event. */
    public static void b(p5 level, String message, Throwable error) {
    }
}
