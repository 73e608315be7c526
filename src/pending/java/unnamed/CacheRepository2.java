package unnamed;

/**
 * The cached pages over the task store (AppModule's binding 23).
 */
public final class CacheRepository2 {
    public final TaskStore store;

    public CacheRepository2(TaskStore store) {
        this.store = store;
    }
}
