package unnamed;

import java.util.List;

/** Hash and text steps for generated hashCode and toString methods: booleans, lists, longs, pairs. */
public final class DataClassHelpers {

    /** A toString's text: the prefix, the field and the suffix. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the list's hash) * multiplier. */
    public static int hashList(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + the long's hash) * multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value's hash) * multiplier. */
    public static int mixValue(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends first, the next label, second and the label after it. */
    public static void appendStringPair(StringBuilder sb, String first, String label, String second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends first, the next label, second and the label after it. */
    public static void appendBooleanPair(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends first, the next label, second and the label after it. */
    public static void appendBooleanString(StringBuilder sb, boolean first, String label, String second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder startWith(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the last value and the closing text, and gives the text. */
    public static String finish(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** (hash + value's hash, 0 for null) * multiplier (HashMixer.hashObject), under the name RecurringOccurrenceDto calls. */
    public static int hashField(int hash, Object value, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }

    /** (hash + value's hash) * multiplier, for a map field (mixValue). */
    public static int hashMapField(int hash, int multiplier, Object value) {
        return mixValue(hash, multiplier, value);
    }

    /** Appends a boolean, the next label, a string and the label after it (appendBooleanString). */
    public static void appendBooleanField(StringBuilder sb, boolean first, String label, String second, String nextLabel) {
        appendBooleanString(sb, first, label, second, nextLabel);
    }

    /** (hash + value's hash, 0 for null) * multiplier (HashMixer.hashObject). */
    public static int hashObject(Object value, int hash, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }

    /** (hash + the float's hash) * multiplier (HashMixer.hashFloat). */
    public static int hashFloat(float value, int hash, int multiplier) {
        return HashMixer.hashFloat(value, hash, multiplier);
    }
}
