// Stand-in for a made session replay segment (minified name): a.G is the replay's start. No replay
// is sent here, so a(segment, options) has nothing to do.
package io.sentry.android.replay.capture;

import io.sentry.a1;
import java.util.Date;

public final class i implements k {
    public Replay a;

    public static void a(i segment, a1 options) {
    }

    public static final class Replay {
        public Date G;
    }
}
