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

    /** (hash + value's hash, 0 for null) * multiplier, under the name the timeline's row entity calls. */
    public static int hashString(int hash, String value, int multiplier) {
        return combine(hash, value, multiplier);
    }

    /** Appends a boolean, the next label, a boolean and the label after it (for toString). */
    public static void appendBooleanPair(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        DataClassHelpers.appendBooleanPair(sb, first, label, second, nextLabel);
    }

    /** Appends a boolean, the next label, a string and the label after it (for toString). */
    public static void appendBooleanAndString(StringBuilder sb, boolean first, String label, String second, String nextLabel) {
        DataClassHelpers.appendBooleanString(sb, first, label, second, nextLabel);
    }

    /** The number followed by the suffix (e.g. 30 and "m" give "30m"). */
    public static String numberWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** The four texts one after another. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The same step as combine, under the name UpdateRecurringTask's hashCode calls. */
    public static int hash(int hash, String value, int multiplier) {
        return combine(hash, value, multiplier);
    }
}
