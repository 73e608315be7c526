package unnamed;

/**
 * The task editor's use case: saves a task through the repository, its reminders and its timeline, then lets the reminder scheduler follow (AppModule.taskEditor).
 */
public final class TaskEditor {
    public final TaskSyncRepository repository;
    public final AtomicFileStore reminders;
    public final TimelineBuilder timeline;
    public final DiffEngine diffEngine;
    public final AtomicFileStore dispatched;
    public final PageRepository settings;
    public final Clock3 clock;
    public final ReminderScheduler scheduler;
    public final EntrySyncProcessor purchaseState;

    public TaskEditor(TaskSyncRepository repository, AtomicFileStore reminders, TimelineBuilder timeline, DiffEngine diffEngine, AtomicFileStore dispatched, PageRepository settings, Clock3 clock, ReminderScheduler scheduler, EntrySyncProcessor purchaseState) {
        this.repository = repository;
        this.reminders = reminders;
        this.timeline = timeline;
        this.diffEngine = diffEngine;
        this.dispatched = dispatched;
        this.settings = settings;
        this.clock = clock;
        this.scheduler = scheduler;
        this.purchaseState = purchaseState;
    }
}
