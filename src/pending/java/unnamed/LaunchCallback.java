/*
 * Callback that starts store work for the ValueProvider passed to invoke. The kind fixed at
 * construction picks a pair of codes: kind 2, for example, builds a StoreTask with code 24 and a
 * StoreCompletion with code 13, and kinds above 3 share the default pair 26 and 15. The task goes
 * to lj4.B together with scope, and onDone registers the completion, which receives the shared
 * state and the delegate. Every branch returns f6a.a.
 */
package unnamed;

public final class LaunchCallback
implements Callback2 {

    public final TaskStore state;
    public final sr1 scope;
    public final int kind;

    public LaunchCallback(sr1 scope, TaskStore state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        f6a unit = f6a.a;
        TaskStore state = this.state;
        sr1 scope = this.scope;
        ValueProvider delegate = (ValueProvider)object;
        return switch (kind) {
            case 0 -> {
                // getClass throws on a null delegate before any work is started.
                delegate.getClass();
                lj4.B(scope, null, null, new StoreTask(state, null, 9), 3).onDone(new StoreCompletion(state, delegate, 4));
                yield unit;
            }
            case 1 -> {
                delegate.getClass();
                lj4.B(scope, null, null, new StoreTask(state, null, 10), 3).onDone(new StoreCompletion(state, delegate, 5));
                yield unit;
            }
            case 2 -> {
                delegate.getClass();
                lj4.B(scope, null, null, new StoreTask(state, null, 24), 3).onDone(new StoreCompletion(state, delegate, 13));
                yield unit;
            }
            case 3 -> {
                delegate.getClass();
                lj4.B(scope, null, null, new StoreTask(state, null, 25), 3).onDone(new StoreCompletion(state, delegate, 14));
                yield unit;
            }
            default -> {
                delegate.getClass();
                lj4.B(scope, null, null, new StoreTask(state, null, 26), 3).onDone(new StoreCompletion(state, delegate, 15));
                yield unit;
            }
        };
    }
}
