/*
 * Singleton sync state keyed "not_modified". Any NotModifiedState instance equals it. hashCode
 * returns a constant, so equal objects hash alike.
 */
package unnamed;

public final class NotModifiedState implements SyncState {
    public static final NotModifiedState INSTANCE = new NotModifiedState();

    @Override
    public final String getKey() {
        return "not_modified";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotModifiedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -646030478;
    }

    @Override
    public final String toString() {
        return "NotModified";
    }
}
