/*
 * Holds a clock, the task sync repository and a coroutine dispatcher as public final fields, set
 * once by the constructor; it defines no methods.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Removes what a deleted task leaves behind (AppModule.taskDeleter).
 */
public final class TaskCleaner {
    public final Clock3 clock;
    public final TaskSyncRepository repository;
    public final CoroutineDispatcher dispatcher;

    /**
     * Stores each argument as given, with no null checks.
     */
    public TaskCleaner(Clock3 clock, TaskSyncRepository repository, CoroutineDispatcher dispatcher) {
        this.clock = clock;
        this.repository = repository;
        this.dispatcher = dispatcher;
    }
}
