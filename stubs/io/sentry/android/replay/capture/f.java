// Stand-in for the buffering session replay strategy (minified name): v_2 holds the segments not
// yet captured, s the options.
package io.sentry.android.replay.capture;

import io.sentry.a1;
import java.util.ArrayList;

public final class f {
    public final ArrayList<Object> v_2 = new ArrayList<>();
    public a1 s;
}
