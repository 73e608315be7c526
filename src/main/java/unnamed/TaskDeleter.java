/*
 * Holds seven collaborators as public final fields, each assigned once by the constructor from its
 * argument of the same name; the class defines no methods of its own.
 */
package unnamed;

/**
 * The use case that deletes a task and cancels its reminders (AppModule.taskDeleter).
 */
public final class TaskDeleter {
    public final TaskSyncRepository repository;
    public final Clock3 clock;
    public final TaskCleaner cleaner;
    public final InputValidator validator;
    /**
     * config and configRepository have different types, SyncConfig and ConfigRepository; both are
     * kept, and neither is read in this class.
     */
    public final SyncConfig config;
    public final ConfigRepository configRepository;
    public final ReminderScheduler scheduler;

    public TaskDeleter(TaskSyncRepository repository, Clock3 clock, TaskCleaner cleaner, InputValidator validator, SyncConfig config, ConfigRepository configRepository, ReminderScheduler scheduler) {
        this.repository = repository;
        this.clock = clock;
        this.cleaner = cleaner;
        this.validator = validator;
        this.config = config;
        this.configRepository = configRepository;
        this.scheduler = scheduler;
    }
}
