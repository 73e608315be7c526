// Stand-in for a crash reporting task class (minified name); kind 8 is a metrics batch
// processor's scheduled flush. No metrics are collected or sent here, so the task does nothing.
package io.sentry;

public final class j2 implements Runnable {
    public final Object target;
    public final int kind;

    public j2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
