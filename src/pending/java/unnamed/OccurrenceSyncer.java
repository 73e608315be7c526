package unnamed;

/**
 * Syncs the occurrences: loader, merger and preset preferences (AppModule's binding 67).
 */
public final class OccurrenceSyncer {
    public final OccurrenceLoader loader;
    public final OccurrenceMerger merger;
    public final PresetPreferences preferences;

    public OccurrenceSyncer(OccurrenceLoader loader, OccurrenceMerger merger, PresetPreferences preferences) {
        this.loader = loader;
        this.merger = merger;
        this.preferences = preferences;
    }
}
