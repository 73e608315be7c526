package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Writes a task's changes through the repository; kind 0 for the creator, 1 for the completer (AppModule).
 */
public final class TaskUpdater {
    public final Clock3 clock;
    public final TaskSyncRepository repository;
    public final CoroutineDispatcher dispatcher;
    public final int kind;

    public TaskUpdater(Clock3 clock, TaskSyncRepository repository, CoroutineDispatcher dispatcher, int kind) {
        this.clock = clock;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}
