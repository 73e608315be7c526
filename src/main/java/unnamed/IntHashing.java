package unnamed;

/** Hash steps for generated hashCode methods: an int field. */
public final class IntHashing {

    /** A toString's text of two int fields: prefix, first, label, second, suffix. */
    public static String joinWithInts(String prefix, int first, String label, int second, String suffix) {
        return prefix + first + label + second + suffix;
    }

    /** Adds value to hash and multiplies by multiplier: (hash + value) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The same step as combine, under the name RecurringDto's hashCode calls. */
    public static int b(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
