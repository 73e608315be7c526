// Stand-in for a crash reporting Android integration (minified name). No crash reporting here,
// so h() has nothing to do.
package io.sentry.android.core;

public final class f {
    public void h(boolean flag) {
    }
}
