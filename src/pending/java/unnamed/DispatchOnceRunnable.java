package unnamed;

/** Hands its event to the registry on the first run only. */
public final class DispatchOnceRunnable implements Runnable {
    public boolean done;
    public final LifecycleStateRegistry dispatcher;
    public final LifecycleEvent task;

    public DispatchOnceRunnable(LifecycleStateRegistry dispatcher, LifecycleEvent task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // done is set only after handleEvent returns; if it throws, a later run retries.
        if (!done) {
            dispatcher.handleEvent(task);
            done = true;
        }
    }
}
