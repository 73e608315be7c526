/*
 * Suspended state for CalendarEventCoordinator.load. The result and label are read and written
 * through this object, and each resume re-enters load, passing it back.
 */
package unnamed;

public final class EventLookupContinuation extends CoroutineContinuation {
    public Object result;
    public int label;
    public final CalendarEventCoordinator coordinator;
    public String savedText;

    public EventLookupContinuation(CalendarEventCoordinator calendarEventCoordinator, CoroutineContinuation continuation) {
        super(continuation);
        this.coordinator = calendarEventCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores what the resume delivered before load is re-entered.
        this.result = result;
        // Sets the sign bit to mark this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return CalendarEventCoordinator.load(this.coordinator, (String) null, (String) null, this);
    }
}
