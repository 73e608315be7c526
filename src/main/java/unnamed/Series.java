/*
 * Value type implementing TaskOrigin that holds a required string id, an optional second id and a
 * map. Equality, hashing and text output are each built from all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Series implements TaskOrigin {
    public final String recurringId;
    public final String lifecycleId;
    public final Map subtaskIds;

    public Series(String str, String str2, Map map) {
        // Calling getClass() throws NullPointerException at construction for a null recurringId or
        // subtaskIds; lifecycleId may be null, and equals and hashCode both allow for that.
        str.getClass();
        map.getClass();
        this.recurringId = str;
        this.lifecycleId = str2;
        this.subtaskIds = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Series)) {
            return false;
        }
        Series series = (Series) obj;
        if (Intrinsics.areEqual(this.recurringId, series.recurringId) && Intrinsics.areEqual(this.lifecycleId, series.lifecycleId) && Intrinsics.areEqual(this.subtaskIds, series.subtaskIds)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.lifecycleId;
        // Computes ((recurringId * 31) + lifecycle) * 31 + subtaskIds, where a null lifecycleId
        // counts as 0.
        return this.subtaskIds.hashCode() + (((this.recurringId.hashCode() * 31) + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        String str = this.recurringId;
        String str2 = this.lifecycleId;
        Map map = this.subtaskIds;
        StringBuilder w = StringBuilderFactory.of("Series(recurringId=", str, ", lifecycleId=", str2, ", subtaskIds=");
        w.append(map);
        w.append(")");
        return w.toString();
    }
}
