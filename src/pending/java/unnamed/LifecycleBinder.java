/*
 * Launches the given suspend function as soon as it is constructed, keeps the returned handle, and
 * cancels that handle in onRelease.
 */
package unnamed;

public final class LifecycleBinder extends PendingSaveJob {
    public final Continuation2 subscription;

    public LifecycleBinder(FlowCollectorLambda scope, SuspendFunction2 function) {
        super(scope, true, false);
        this.subscription = CoroutineLauncher.launch(this, this, function);
    }

    @Override
    public final void onRelease() {
        ViewHelper.cancel(this.subscription, this);
    }
}
