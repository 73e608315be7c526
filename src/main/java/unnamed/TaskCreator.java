/*
 * Holds five collaborators as public final fields, each set once by the constructor from the
 * argument of the same name. The class defines no methods, so it only carries these references
 * together.
 */
package unnamed;

/**
 * The use case that creates a task (AppModule.taskCreator).
 */
public final class TaskCreator {
    public final TaskSyncRepository repository;
    public final Clock3 clock;
    public final TaskUpdater updater;
    public final InputValidator validator;
    public final ConfigRepository config;

    public TaskCreator(TaskSyncRepository repository, Clock3 clock, TaskUpdater updater, InputValidator validator, ConfigRepository config) {
        this.repository = repository;
        this.clock = clock;
        this.updater = updater;
        this.validator = validator;
        this.config = config;
    }
}
