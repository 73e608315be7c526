package unnamed;

/**
 * The cached tasks of the occurrences (AppModule's binding 69).
 */
public final class TaskCache {
    public final Clock2 clock;
    public final ErrorReporter2 errors;

    public TaskCache(Clock2 clock, ErrorReporter2 errors) {
        this.clock = clock;
        this.errors = errors;
    }
}
