package unnamed;

/** Hash steps for generated hashCode methods: a String field. */
public final class StringHashing {

    /** (hash + the long's hash) * multiplier (DataClassHelpers.hashLong). */
    public static int combineLong(long value, int hash, int multiplier) {
        return DataClassHelpers.hashLong(value, hash, multiplier);
    }

    /** The same step as combine, under the name that other hashCode methods call. */
    public static int hashWith(int hash, String value, int multiplier) {
        return combine(hash, value, multiplier);
    }

    /** Ends a toString: appends a boolean field and the suffix and gives the text. */
    public static String appendAndClose(StringBuilder builder, boolean value, String suffix) {
        return DataClassHelpers.finish(builder, value, suffix);
    }

    /** A toString's text: the prefix, the long value and the suffix. */
    public static String concat(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int combine(int hash, String value, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }

    /** The same step as combine, under the name RecurringDto's hashCode calls. */
    public static int c(int hash, String value, int multiplier) {
        return combine(hash, value, multiplier);
    }

    /** (hash + value's hash) * multiplier, for a map field (DataClassHelpers.mixValue). */
    public static int b(int hash, int multiplier, Object value) {
        return DataClassHelpers.mixValue(hash, multiplier, value);
    }

    /** (hash + the long's hash) * multiplier (DataClassHelpers.hashLong). */
    public static int d(long value, int hash, int multiplier) {
        return DataClassHelpers.hashLong(value, hash, multiplier);
    }

    /** Appends a boolean, the next label, a string and the label after it (for toString). */
    public static void x(StringBuilder sb, boolean first, String label, String second, String nextLabel) {
        DataClassHelpers.appendBooleanString(sb, first, label, second, nextLabel);
    }

    /** Appends a boolean, the next label, a boolean and the label after it (for toString). */
    public static void y(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        DataClassHelpers.appendBooleanPair(sb, first, label, second, nextLabel);
    }
}
