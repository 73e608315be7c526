/*
 * Encodes an xh4 as two fields, logSource from its a and logEventDropped from its b, written in
 * that order through a shared singleton.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements k45
{
    public static final LogEventEncoder INSTANCE;
    
    public static final ck2 LOG_SOURCE_DESCRIPTOR;
    
    public static final ck2 LOG_EVENT_DROPPED_DESCRIPTOR;
    
    static {
        INSTANCE = new LogEventEncoder();
        final HashMap hashMap = new HashMap();
        // Each descriptor carries an unmodifiable copy of a one-entry map from s06.class to an
        // h20, numbered 1 for logSource and 2 for logEventDropped.
        hashMap.put(s06.class, new h20(1));
        LOG_SOURCE_DESCRIPTOR = new ck2("logSource", Collections.unmodifiableMap(new HashMap(hashMap)));
        final HashMap hashMap2 = new HashMap();
        hashMap2.put(s06.class, new h20(2));
        LOG_EVENT_DROPPED_DESCRIPTOR = new ck2("logEventDropped", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }
    
    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        final xh4 metrics = (xh4)o;
        final l45 context = (l45)o2;
        context.a(LogEventEncoder.LOG_SOURCE_DESCRIPTOR, metrics.a);
        context.a(LogEventEncoder.LOG_EVENT_DROPPED_DESCRIPTOR, metrics.b);
    }
}
