package unnamed;

/**
 * Runs the task queries over the tag DAO in the application scope (AppModule.taskQueryRunner).
 */
public final class TaskQueryRunner {
    public final int kind;
    public final TagDao tagDao;
    public final AppScope scope;

    public TaskQueryRunner(int kind, TagDao tagDao, AppScope scope) {
        this.kind = kind;
        this.tagDao = tagDao;
        this.scope = scope;
    }
}
