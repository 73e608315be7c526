package unnamed;

/**
 * The presets from the mock data and the preset source (AppModule's binding 34).
 */
public final class PresetRepository {
    public final MockDataRepository mockData;
    public final PresetSource source;

    public PresetRepository(MockDataRepository mockData, PresetSource source) {
        this.mockData = mockData;
        this.source = source;
    }
}
