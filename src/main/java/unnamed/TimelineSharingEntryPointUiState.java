/*
 * Immutable UI state that pairs a list of TimelineSharingConnectionUiState with an optional
 * selected connection id. findSelectedConnection scans the list in order for the first entry whose
 * id equals the selection. equals, hashCode and toString all cover both fields, so two states with
 * equal lists and equal ids compare equal. EMPTY holds an empty list and a null id.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineSharingEntryPointUiState {
    /**
     * (3 & 1) != 0 is always true, so EMPTY has CollectionsKt.emptyList() as its connections and no selection.
     */
    public static final TimelineSharingEntryPointUiState EMPTY = new TimelineSharingEntryPointUiState((3 & 1) != 0 ? CollectionsKt.emptyList() : null, null);

    public final List connections;

    public final String selectedConnectionId;

    public TimelineSharingEntryPointUiState(List connections, String selectedConnectionId) {
        // getClass() throws NullPointerException for a null list; selectedConnectionId may be
        // null.
        connections.getClass();
        this.connections = connections;
        this.selectedConnectionId = selectedConnectionId;
    }

    /**
     * Returns the first connection whose id matches selectedConnectionId under Intrinsics.areEqual, or null when
     * none matches or the list is empty.
     */
    public final TimelineSharingConnectionUiState findSelectedConnection() {
        Object obj;
        Iterator it = this.connections.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // Intrinsics.areEqual counts two nulls as equal, so a null selectedConnectionId
                // matches a connection whose id is null; with ids ["a", null], the second entry is
                // returned.
                if (Intrinsics.areEqual(((TimelineSharingConnectionUiState) obj).id, this.selectedConnectionId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (TimelineSharingConnectionUiState) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineSharingEntryPointUiState)) {
            return false;
        }
        TimelineSharingEntryPointUiState other = (TimelineSharingEntryPointUiState) obj;
        if (!Intrinsics.areEqual(this.connections, other.connections) || !Intrinsics.areEqual(this.selectedConnectionId, other.selectedConnectionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the list hash plus the id hash, with 0 for a null id; a null id leaves
        // just 31 times the list hash.
        int hashCode = this.connections.hashCode() * 31;
        String str = this.selectedConnectionId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "TimelineSharingEntryPointUiState(connections=" + this.connections + ", selectedConnectionId=" + this.selectedConnectionId + ')';
    }
}
