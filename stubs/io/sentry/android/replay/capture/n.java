// Stand-in for the session replay strategy that records the whole session (minified name): s is
// the options, k(id) sets the current segment id (-1 once the session ends).
package io.sentry.android.replay.capture;

import io.sentry.a1;

public final class n {
    public a1 s;
    public int segmentId;

    public void k(int id) {
        segmentId = id;
    }
}
