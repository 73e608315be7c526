package unnamed;

/**
 * The configuration read through a ConfigSource (AppModule.configRepository).
 */
public final class ConfigRepository {
    public final ConfigSource source;

    public ConfigRepository(ConfigSource source) {
        this.source = source;
    }
}
