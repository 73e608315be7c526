package unnamed;

/**
 * Merges the occurrences with the mock data and the presets (AppModule's binding 70).
 */
public final class OccurrenceMerger {
    public final MockDataRepository mockData;
    public final Clock2 clock;
    public final ErrorReporter2 errors;
    public final PresetSource presets;

    public OccurrenceMerger(MockDataRepository mockData, Clock2 clock, ErrorReporter2 errors, PresetSource presets) {
        this.mockData = mockData;
        this.clock = clock;
        this.errors = errors;
        this.presets = presets;
    }
}
