package unnamed;

import java.util.List;

/** Hash steps for generated hashCode methods: a list field. */
public final class ListHashing {

    private ListHashing() {
    }

    /** (hash + the list's hash) * multiplier (DataClassHelpers.hashList). */
    public static int i(List value, int hash, int multiplier) {
        return DataClassHelpers.hashList(value, hash, multiplier);
    }

    /** The same step as i, under the name RecurringOccurrenceDto's hashCode calls. */
    public static int hashList(List value, int hash, int multiplier) {
        return DataClassHelpers.hashList(value, hash, multiplier);
    }

    /** The same step as i, under the name TimelineSharingColumnUiState's hashCode calls. */
    public static int combineList(List value, int hash, int multiplier) {
        return DataClassHelpers.hashList(value, hash, multiplier);
    }

    /** The same step as i, under the name InboxFilterUiState's hashCode calls. */
    public static int combine(List value, int hash, int multiplier) {
        return DataClassHelpers.hashList(value, hash, multiplier);
    }
}
