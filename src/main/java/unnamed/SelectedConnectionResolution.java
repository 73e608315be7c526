/*
 * An immutable pair of a ResolutionAction and an optional connection id, with value equality,
 * hashing and a toString that lists both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedConnectionResolution {
    public final ResolutionAction action;
    public final String shownConnectionId;

    public SelectedConnectionResolution(ResolutionAction action, String shownConnectionId) {
        this.action = action;
        this.shownConnectionId = shownConnectionId;
    }

    /**
     * Equal means the same action reference, with shownConnectionId compared through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedConnectionResolution) {
                SelectedConnectionResolution other = (SelectedConnectionResolution) obj;
                // Because action is compared by reference, two distinct action objects make the
                // pairs unequal even if they would be equal by equals.
                if (action != other.action || !Intrinsics.areEqual(shownConnectionId, other.shownConnectionId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // action is dereferenced here, so hashing needs it non-null. A null shownConnectionId adds
        // 0: an action hash of 2 with no id gives 62.
        int hashCode = this.action.hashCode() * 31;
        String connectionId = this.shownConnectionId;
        return hashCode + (connectionId == null ? 0 : connectionId.hashCode());
    }

    public final String toString() {
        return "SelectedConnectionResolution(action=" + this.action + ", shownConnectionId=" + this.shownConnectionId + ")";
    }
}
