package unnamed;

/** Hash steps for generated hashCode methods: an int field (IntHashing.combine). */
public final class TextHelpers {

    private TextHelpers() {
    }

    /** (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return IntHashing.combine(value, hash, multiplier);
    }
}
