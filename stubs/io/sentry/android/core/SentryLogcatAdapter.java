// Stand-in for the crash reporting service's Logcat adapter (kept name): writes to Logcat.
package io.sentry.android.core;

import android.util.Log;

public final class SentryLogcatAdapter {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
