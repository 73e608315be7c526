package unnamed;

/**
 * The folders over the task repository and a file store (ServiceProvider, binding 56).
 */
public final class FolderRepository {
    public final TaskSyncRepository repository;
    public final AtomicFileStore store;

    public FolderRepository(TaskSyncRepository repository, AtomicFileStore store) {
        this.repository = repository;
        this.store = store;
    }
}
