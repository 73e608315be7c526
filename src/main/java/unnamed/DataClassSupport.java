package unnamed;

/** Hash and text steps for generated hashCode and toString methods: an int field, three texts. */
public final class DataClassSupport {

    /** (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The three texts one after another. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
