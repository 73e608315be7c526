package unnamed;

/**
 * Where ConfigRepository reads the configuration (AppModule's binding 3, Clock2).
 */
public interface ConfigSource {
}
