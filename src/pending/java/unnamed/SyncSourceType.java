/*
 * Serializer that maps sync source strings to SyncSource values. "task", "calendar" and "reminder"
 * map to singleton objects, and asString writes back getValue().
 */
package unnamed;

public final class SyncSourceType extends StringMappingSerializer {
    public static final SyncSourceType INSTANCE = new SyncSourceType("CollaborationTimelineSyncSourceType");

    @Override
    public final Object fromString(String str) {
        str.getClass();
        if (str.equals("task")) {
            return TaskSource.INSTANCE;
        }
        if (str.equals("calendar")) {
            return CalendarSource.INSTANCE;
        }
        if (str.equals("reminder")) {
            return ReminderSource.INSTANCE;
        }
        // Any other string is wrapped in an OtherSource instead of being rejected.
        return new OtherSource(str);
    }

    @Override
    public final String asString(Object obj) {
        SyncSource obj2 = (SyncSource) obj;
        obj2.getClass();
        return obj2.getValue();
    }

    public SyncSourceType(String p0) {
        super(p0);
    }
}
