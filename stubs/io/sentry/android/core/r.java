// Stand-in for a crash reporting Android integration (minified name). No crash reporting here,
// so a() has nothing to do.
package io.sentry.android.core;

public final class r {
    public void a(Object value, boolean flag) {
    }
}
