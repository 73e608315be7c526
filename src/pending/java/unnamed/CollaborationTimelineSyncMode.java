/*
 * Maps sync modes to and from their string keys: decode turns four fixed keys into shared
 * singleton states, and encode returns the key of the given SyncMode.
 */
package unnamed;

public final class CollaborationTimelineSyncMode extends EnumCodec {
    public static final CollaborationTimelineSyncMode INSTANCE = new CollaborationTimelineSyncMode("CollaborationTimelineSyncMode");

    @Override
    public final Object decode(String str) {
        if (str.equals("replace_day")) {
            return ReplaceDay.INSTANCE;
        }
        if (str.equals("not_modified")) {
            return NotModifiedState.INSTANCE;
        }
        if (str.equals("reset_timeline")) {
            return ResetTimeline.INSTANCE;
        }
        if (str.equals("access_lost")) {
            return AccessLost.INSTANCE;
        }
        // Any unmatched string becomes a new SyncRequest holding it, so unknown keys are not
        // rejected.
        return new SyncRequest(str);
    }

    @Override
    public final String encode(Object obj) {
        // Anything other than a SyncMode fails this cast with ClassCastException.
        SyncMode e = (SyncMode) obj;
        return e.key();
    }

    public CollaborationTimelineSyncMode(String name) {
        super(name);
    }
}
