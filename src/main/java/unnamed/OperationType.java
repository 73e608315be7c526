package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The verb of a shared task intent, in the order OperationMapper.toOperationName names them
 * ("add", "remove", "remove_others", "delete_for_all", "split", "detach", "replace_rule",
 * "change_range", "start_repeating", "stop_repeating", "local_edit").
 */
public enum OperationType {
    Add, Remove, RemoveOthers, DeleteForAll, Split, Detach, ReplaceRule, ChangeRange, StartRepeating, StopRepeating, LocalEdit;

    public static final EnumEntries<OperationType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
