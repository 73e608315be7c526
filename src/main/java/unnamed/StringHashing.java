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
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A toString's text: the prefix, the long value and the suffix. */
    public static String concat(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int combine(int hash, String value, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }
}
