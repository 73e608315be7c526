package unnamed;

/** Hash and text steps for generated hashCode and toString methods: an int field, three texts. */
public final class DataClassSupport {

    /** (hash + value) * multiplier (IntHashing.combine). */
    public static int hashInt(int value, int hash, int multiplier) {
        return IntHashing.combine(value, hash, multiplier);
    }

    /** The three texts one after another. */
    public static String concat(String a, String b, String c) {
        return DataClassHelpers.concat(a, b, c);
    }
}
