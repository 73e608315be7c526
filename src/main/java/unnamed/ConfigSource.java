package unnamed;

/**
 * Where ConfigRepository reads the configuration (AppModule's binding 3, LocalConfigSource).
 */
public interface ConfigSource {
}
