/*
 * Configuration holder built with fixed defaults: two executors from Queries.createExecutor, one
 * for each flag value, plus a shared limiter, id generator, object pool and clock type. The
 * constructor sets the numeric limits and creates the marker.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ThreadPoolConfig {
    public final ExecutorService ioExecutor = Queries.createExecutor(false);
    public final Limiter dispatcher = Limiters.DEFAULT;
    public final ExecutorService cpuExecutor = Queries.createExecutor(true);
    public final IdGenerator idGenerator = new IdGenerator(2);
    public final Defaults defaults = Defaults.INSTANCE;
    public final ClockType clockType = ClockType.DEFAULT;
    public final ObjectPool objectPool = new ObjectPool(15);
    public final int logLevel;
    public final int maxId;
    public final int schedulerLimit;
    public final int triggerLimit;
    public final boolean enabled;
    public final EmptyMarker marker;

    public ThreadPoolConfig(EmptyMarker source) {
        logLevel = 4;
        // Setting maxId to Integer.MAX_VALUE puts no practical cap on ids.
        maxId = Integer.MAX_VALUE;
        schedulerLimit = 20;
        triggerLimit = 8;
        enabled = true;
        marker = new EmptyMarker(16);
    }
}
