package unnamed;

/**
 * The settings kept in a file store (AppModule's binding 38).
 */
public final class SettingsStorage {
    public final AtomicFileStore store;

    public SettingsStorage(AtomicFileStore store) {
        this.store = store;
    }
}
