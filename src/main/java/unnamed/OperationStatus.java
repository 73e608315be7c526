package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Where a shared task intent stands on the server: "pending", "applied", "rejected" (OperationMapper). */
public enum OperationStatus {
    Pending, Applied, Rejected;

    public static final EnumEntries<OperationStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
