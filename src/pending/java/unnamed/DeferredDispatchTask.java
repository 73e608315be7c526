/*
 * A Runnable that looks up its owner's environment, casts it to AppEnvironment and dispatches the
 * stored Event there. The kind value picks a switch branch, but all three branches make the same
 * dispatch call, so kind does not change the outcome.
 */
package unnamed;

public final class DeferredDispatchTask implements Runnable {
    public final EventOwner owner;
    public final Event event;
    public final int kind;

    public DeferredDispatchTask(EventOwner owner, Event event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        // The environment is fetched when run executes, not at construction, so the dispatch
        // reaches whatever environment the owner holds at that moment.
        int kind = this.kind;
        Event target = this.event;
        EventOwner eventOwner = this.owner;
        switch (kind) {
            case 0:
                ((AppEnvironment) eventOwner.getEnvironment()).dispatch(target);
                break;
            case 1:
                ((AppEnvironment) eventOwner.getEnvironment()).dispatch(target);
                break;
            default:
                ((AppEnvironment) eventOwner.getEnvironment()).dispatch(target);
                break;
        }
    }
}
