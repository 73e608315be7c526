/*
 * An EventObserver with one callback taking an event source and its cause.
 */
package unnamed;

public interface TimelineListener extends EventObserver {

    public abstract void handle(EventSource event, EventType cause);
}
