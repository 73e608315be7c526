package unnamed;

/**
 * A holder of the one or two values that a repository is configured with: the database
 * (AppModule.taskSyncRepository, reminderStore), the SharedPreferences (AppModule.appPreferenceStore)
 * or the task repository with its dispatcher (AppModule.taskDeleter).
 */
public final class SyncConfig {
    public final Object first;
    public final Object second;

    public SyncConfig(Object first) {
        this(first, null);
    }

    public SyncConfig(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
