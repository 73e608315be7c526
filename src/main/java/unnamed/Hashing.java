package unnamed;

/** Steps of generated toString methods. */
public final class Hashing {

    /** (hash + the boolean's hash) * multiplier (DataClassHelpers.hashBoolean), for hashCode. */
    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return DataClassHelpers.hashBoolean(value, hash, multiplier);
    }

    /** The same step as combineBoolean, under the name TimeAlert's hashCode calls. */
    public static int combine(boolean value, int hash, int multiplier) {
        return DataClassHelpers.hashBoolean(value, hash, multiplier);
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int combineObject(Object value, int hash, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }

    /** Starts a toString: the prefix, a field, the next label, a field and the label after it. */
    public static StringBuilder builderOf(String prefix, Object first, String secondLabel, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        appendFields(builder, first, secondLabel, second, nextLabel);
        return builder;
    }

    private Hashing() {
    }

    /** Appends a field, the next field's label, that field and the label after it. */
    public static void appendFields(StringBuilder builder, Object first, String secondLabel, Object second, String nextLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** (hash + value's hash, 0 for null) * multiplier (HashMixer.hashObject), for hashCode. */
    public static int d(Object value, int hash, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }

    /** (hash + the boolean's hash) * multiplier (DataClassHelpers.hashBoolean), for hashCode. */
    public static int e(boolean value, int hash, int multiplier) {
        return DataClassHelpers.hashBoolean(value, hash, multiplier);
    }

    /** A toString builder holding the five parts in order (DataClassHelpers.startWith). */
    public static StringBuilder t(String a, String b, String c, String d, String e) {
        return DataClassHelpers.startWith(a, b, c, d, e);
    }

    /** Appends a string, the next label, a string and the label after it (for toString). */
    public static void y(StringBuilder sb, String first, String label, String second, String nextLabel) {
        DataClassHelpers.appendStringPair(sb, first, label, second, nextLabel);
    }
}
