package unnamed;

/**
 * What bindings 39 and 40 yield: the factory that a worker is built from. It keeps the switching
 * provider, whose container builds the worker's dependencies (see DelegatingWorker).
 */
public final class WorkerFactory {
    public final ServiceProvider holder;
    public final int kind;

    public WorkerFactory(ServiceProvider holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
