// Stand-in for the crash reporting service's background executor (minified name): one daemon
// thread that runs submitted and delayed tasks.
package io.sentry;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class f5 {
    public final ScheduledThreadPoolExecutor a;
    /** An empty task, scheduled and cancelled to warm the executor up. */
    public final Runnable c = () -> { };

    public f5(SentryOptions options) {
        this.a = new ScheduledThreadPoolExecutor(1, task -> {
            Thread thread = new Thread(task, "crash-reporting-executor");
            thread.setDaemon(true);
            return thread;
        });
    }

    public Future<?> submit(Runnable task) {
        return a.submit(task);
    }

    public void c(int delayMillis, Runnable task) {
        a.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Shuts down and waits up to timeoutMillis for the running tasks; the rest are dropped. */
    public void a(long timeoutMillis) {
        synchronized (a) {
            if (a.isShutdown()) {
                return;
            }
            a.shutdown();
            try {
                if (!a.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                    a.shutdownNow();
                }
            } catch (InterruptedException e) {
                a.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }
}
