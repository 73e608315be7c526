// Stand-in for a crash reporting holder class (minified name); kind 11 holds the count latch that
// a metrics batch processor releases once per sent event and waits on when flushing.
package io.sentry;

import io.sentry.transport.p;

public final class e2 {
    public final int kind;
    public final Object n;

    public e2(int kind, byte unused) {
        this.kind = kind;
        this.n = new p();
    }
}
