/*
 * Two shared SentinelMarker constants, labelled REMOVED_TASK and CLOSED_EMPTY, both built with 3.
 */
package unnamed;

public abstract class TaskSymbols {
    public static final SentinelMarker removedTask = new SentinelMarker("REMOVED_TASK", 3);
    public static final SentinelMarker closedEmpty = new SentinelMarker("CLOSED_EMPTY", 3);
}
