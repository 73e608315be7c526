/*
 * Supplies the shared default dispatcher: defaultContext first reads the default scheduler
 * context, then checks and returns the shared dispatcher singleton.
 */
package unnamed;

public abstract class ContextProvider implements ContextSource {
    public static TaskDispatcher defaultContext() {
        // Reading the defaults first forces their static initialization.
        SchedulerContext coroutineContext = DispatcherDefaults.DEFAULT_CONTEXT;
        SharedTaskDispatcher defaultCoroutineDispatcher = SharedTaskDispatcher.INSTANCE;
        NullChecks.checkNotNull(defaultCoroutineDispatcher);
        return defaultCoroutineDispatcher;
    }
}
