package unnamed;

/**
 * Schedules the sync from the user settings and the clock (ServiceProvider, binding 6).
 */
public final class SyncScheduler {
    public final UserSettings settings;
    public final Clock3 clock;

    public SyncScheduler(UserSettings settings, Clock3 clock) {
        this.settings = settings;
        this.clock = clock;
    }
}
