package unnamed;

import java.util.List;

/** Steps of generated hashCode and toString methods under the name DragAndDropTask calls them by. */
public final class HashSteps {

    private HashSteps() {
    }

    /** (hash + the boolean's hash) * multiplier (DataClassHelpers.hashBoolean). */
    public static int addBoolean(boolean value, int hash, int multiplier) {
        return DataClassHelpers.hashBoolean(value, hash, multiplier);
    }

    /** (hash + the text's hash, 0 for null) * multiplier (StringHashing.combine). */
    public static int addString(int hash, String value, int multiplier) {
        return StringHashing.combine(hash, value, multiplier);
    }

    /** (hash + the list's hash) * multiplier (DataClassHelpers.hashList). */
    public static int addList(List value, int hash, int multiplier) {
        return DataClassHelpers.hashList(value, hash, multiplier);
    }

    /** Appends two boolean fields with their labels (DataClassHelpers.appendBooleanPair). */
    public static void appendFlags(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        DataClassHelpers.appendBooleanPair(builder, first, label, second, nextLabel);
    }
}
