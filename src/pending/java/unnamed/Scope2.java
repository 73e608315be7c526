/*
 * Pairs a context with a new task handle and a list cache whose task is built from this scope.
 */
package unnamed;

public final class Scope2 {
    public final Context2 context;
    public final TaskHandle handle;
    public final ListCache cache;

    public Scope2(Context2 context2) {
        TaskHandleImpl newHandle = Tasks.newHandle();
        this.context = context2;
        this.handle = newHandle;
        ProxyTask task = new ProxyTask(this, 18);
        this.cache = new ListCache(task);
    }
}
