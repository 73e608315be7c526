package unnamed;

/**
 * The slot for an action's events (AppModule's binding 41).
 */
public final class ActionSlot {
    public final EventChannel2 events;

    public ActionSlot(EventChannel2 events) {
        this.events = events;
    }
}
