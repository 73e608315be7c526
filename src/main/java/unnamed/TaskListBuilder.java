package unnamed;

/**
 * Builds the task lists from the settings (AppModule.taskListBuilder).
 */
public final class TaskListBuilder {
    public final PageRepository settings;
    public final SettingsReader reader;
    public final IdGenerator ids;

    public TaskListBuilder(PageRepository settings, SettingsReader reader, IdGenerator ids) {
        this.settings = settings;
        this.reader = reader;
        this.ids = ids;
    }
}
