/*
 * Captures the arguments of a TaskRunners.run call so the call can be replayed as a two-argument
 * function taking a Composer and an Integer. The constructor's changed value is not kept.
 */
package unnamed;

public final class TaskRunnerAction implements Function2 {
    public final String name;
    public final FlagDefaults kind;
    public final boolean enabled;
    public final RunMode mode;
    public final ValueProvider supplier;
    public final Function2 delegate;
    public final RunScope scope;
    public final boolean retryEnabled;

    public TaskRunnerAction(String name, FlagDefaults kind, boolean enabled, RunMode mode, ValueProvider supplier, Function2 delegate, RunScope scope, boolean retryEnabled, int changed) {
        this.name = name;
        this.kind = kind;
        this.enabled = enabled;
        this.mode = mode;
        this.supplier = supplier;
        this.delegate = delegate;
        this.scope = scope;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only to enforce its type and is otherwise ignored. run
        // always receives ConnectionFactory.updateChangedFlags(1) as its last argument.
        TaskRunners.run(this.name, this.kind, this.enabled, this.mode, this.supplier, this.delegate, this.scope, this.retryEnabled, composer, ConnectionFactory.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
