// Stand-in for a crash reporting task class (minified name); kind 8 is a metrics batch
// processor's follow-up after a restart. No metrics are sent here, so the task does nothing.
package io.sentry.android.core.anr;

public final class f implements Runnable {
    public final Object target;
    public final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
