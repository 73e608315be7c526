package unnamed;

/** Hash steps for generated hashCode methods under the name the code calls them by: an int field. */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** (hash + value) * multiplier (IntHashing.combine). */
    public static int combine(int value, int hash, int multiplier) {
        return IntHashing.combine(value, hash, multiplier);
    }
}
