/*
 * Bundles the executor, task queue, file store and two result handlers for one scheduler. The
 * logger is named after SchedulerService's class. All instance fields are final and set only in
 * the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SchedulerContext {
    public static final Logger LOGGER = Logger.getLogger(SchedulerService.class.getName());
    public final ResultHandler handler1;
    public final ResultHandler handler2;
    public final TaskQueue queue;
    public final AtomicFileStore store;
    public final Executor executor;

    public SchedulerContext(Executor executor, TaskQueue queue, AtomicFileStore store, ResultHandler resultHandler, ResultHandler resultHandler2) {
        this.executor = executor;
        this.queue = queue;
        this.store = store;
        this.handler1 = resultHandler;
        this.handler2 = resultHandler2;
    }
}
