package unnamed;

/** Hash steps for generated hashCode methods: (hash + the field's hash) * multiplier. */
public final class HashUtils {

    private HashUtils() {
    }

    /** An object field (0 for null), the hash first. */
    public static int addHash(int hash, Object value, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }

    /** A boolean field. */
    public static int addBooleanHash(boolean value, int hash, int multiplier) {
        return DataClassHelpers.hashBoolean(value, hash, multiplier);
    }

    /** A boolean field (the same step under its other name). */
    public static int mixBoolean(boolean value, int hash, int multiplier) {
        return addBooleanHash(value, hash, multiplier);
    }

    /** A long field. */
    public static int addLongHash(long value, int hash, int multiplier) {
        return DataClassHelpers.hashLong(value, hash, multiplier);
    }

    /** An int field. */
    public static int combine(int value, int hash, int multiplier) {
        return IntHashing.combine(value, hash, multiplier);
    }
}
