package unnamed;

/**
 * The chat's tasks: clock, task repository and ids (ChatClient, binding 46).
 */
public final class MultiTypeHolder {
    public final Clock3 clock;
    public final TaskSyncRepository repository;
    public final IdGenerator ids;

    public MultiTypeHolder(Clock3 clock, TaskSyncRepository repository, IdGenerator ids) {
        this.clock = clock;
        this.repository = repository;
        this.ids = ids;
    }
}
