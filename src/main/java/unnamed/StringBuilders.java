package unnamed;

import java.util.List;

/** Hash steps for generated hashCode methods: a list and a boolean. */
public final class StringBuilders {

    /** Ends a toString: appends the last field and the closing character and gives the text. */
    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (hash + the list's hash) * multiplier. */
    public static int combineList(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the text's hash, 0 for null) * multiplier (StringHashing.combine), under the name InboxTaskViewEntity calls. */
    public static int hashString(int hash, String value, int multiplier) {
        return StringHashing.combine(hash, value, multiplier);
    }

    /** Ends a toString: appends a boolean field and the suffix and gives the text (DataClassHelpers.finish). */
    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        return DataClassHelpers.finish(builder, value, suffix);
    }

    /** (hash + the text's hash, 0 for null) * multiplier (StringHashing.combine), under the name DateViewEntity calls. */
    public static int mixHash(int hash, String value, int multiplier) {
        return StringHashing.combine(hash, value, multiplier);
    }

    /** Appends two text fields with their labels (DataClassHelpers.appendStringPair). */
    public static void appendPair(StringBuilder builder, String first, String label, String second, String nextLabel) {
        DataClassHelpers.appendStringPair(builder, first, label, second, nextLabel);
    }
}
