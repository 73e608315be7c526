package unnamed;

import android.content.SharedPreferences;

/**
 * Binds preferences to their source: SharedPreferences with the clock (AppModule.preferenceSync),
 * or the task repository with its query runner (AppModule.taskCompleter, kind 18).
 */
public final class PreferenceBinding {
    public final int kind;
    public final Object source;
    public final Object second;

    public PreferenceBinding(SharedPreferences preferences, Clock3 clock) {
        this.kind = 0;
        this.source = preferences;
        this.second = clock;
    }

    public PreferenceBinding(int kind, TaskSyncRepository repository, TaskQueryRunner runner) {
        this.kind = kind;
        this.source = repository;
        this.second = runner;
    }
}
