package unnamed;

/**
 * Merges the presets into the timeline, with the reminder scheduler (AppModule's binding 32).
 */
public final class TimelineMerger {
    public final ReminderScheduler scheduler;
    public final PresetRepository presets;
    public final PresetPreferences preferences;

    public TimelineMerger(ReminderScheduler scheduler, PresetRepository presets, PresetPreferences preferences) {
        this.scheduler = scheduler;
        this.presets = presets;
        this.preferences = preferences;
    }
}
