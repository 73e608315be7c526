/*
 * Value type for one participant with a display name, an avatar color and a pending-addition flag;
 * equality, hashing and text form use all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Participant {
   
    public final String displayName;
    public final String avatarColor;
    public final boolean isPendingAddition;

    public Participant(String displayName, String avatarColor, boolean isPendingAddition) {
        this.displayName = displayName;
        this.avatarColor = avatarColor;
        this.isPendingAddition = isPendingAddition;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Participant)) {
            return false;
        }
        Participant participant = (Participant)other;
        // areEqual treats two null names or two null colors as equal.
        if (!Intrinsics.areEqual(displayName, participant.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarColor, participant.avatarColor)) {
            return false;
        }
        if (isPendingAddition != participant.isPendingAddition) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null string counts as 0 and the parts fold as (name*31 + color)*31 + flag; with both
        // strings null and the flag false the result is Boolean.hashCode(false), 1237.
        int hash = (displayName == null ? 0 : displayName.hashCode()) * 31;
        hash = (hash + (avatarColor != null ? avatarColor.hashCode() : 0)) * 31;
        return Boolean.hashCode(isPendingAddition) + hash;
    }

    public final String toString() {
        return StringHashing.appendAndClose(Hashing.builderOf("Participant(displayName=", displayName, ", avatarColor=", avatarColor, ", isPendingAddition="), isPendingAddition, ")");
    }
}
