// Stand-in for the crash reporting service's Android start-up (minified name). No crash
// reporting here: nothing is installed and nothing is sent.
package io.sentry.android.core;

import android.content.Context;

public final class f1 {
    /** configuration is the app's own options callback; with no service to configure it is kept unused. */
    public static void b(Context context, t logger, Object configuration) {
    }
}
