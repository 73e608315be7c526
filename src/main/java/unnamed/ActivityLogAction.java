package unnamed;

/**
 * An action of the collaboration activity log (serial name
 * com.obvanex.core.connections.data.api.CollaborationActivityLogActionResponse), as
 * CollaborationActivityLogActionResponseSerializer reads and writes it: type (required), and
 * task_id, recurring_id and occurrence_day, null when absent.
 */
public final class ActivityLogAction {
    public final String type;
    public final String taskId;
    public final String recurringId;
    public final String occurrenceDay;

    // Deserialization constructor; seen0 flags which elements were read (bit 0 type, 1 to 3 the
    // optional ids and day).
    public ActivityLogAction(int seen0, String type, String taskId, String recurringId, String occurrenceDay) {
        if (1 != (seen0 & 1)) {
            AppUtils.throwBitDiff(seen0, 1, CollaborationActivityLogActionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.taskId = (seen0 & 2) == 0 ? null : taskId;
        this.recurringId = (seen0 & 4) == 0 ? null : recurringId;
        this.occurrenceDay = (seen0 & 8) == 0 ? null : occurrenceDay;
    }
}
