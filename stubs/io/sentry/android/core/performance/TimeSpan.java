// Stand-in for an app start timing of the crash reporting service: x is its start (uptime ms, 0
// before it starts), end its end.
package io.sentry.android.core.performance;

public final class TimeSpan {
    public long x;
    public long end;

    public void c(long uptimeMillis) {
        x = uptimeMillis;
    }
}
