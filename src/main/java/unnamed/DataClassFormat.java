package unnamed;

/** Hash and text steps for generated hashCode and toString methods (DataClassHelpers and HashMixer). */
public final class DataClassFormat {

    private DataClassFormat() {
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int hashObject(Object value, int hash, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return DataClassHelpers.hashBoolean(value, hash, multiplier);
    }

    /** A toString builder holding the five parts in order. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return DataClassHelpers.startWith(a, b, c, d, e);
    }

    /** Appends a string, the next label, a string and the label after it. */
    public static void appendStringField(StringBuilder sb, String first, String label, String second, String nextLabel) {
        DataClassHelpers.appendStringPair(sb, first, label, second, nextLabel);
    }
}
