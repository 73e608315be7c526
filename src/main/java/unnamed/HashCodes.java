package unnamed;

/** A hash step for generated hashCode methods. */
public final class HashCodes {

    private HashCodes() {
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int addBoolean(boolean value, int hash, int multiplier) {
        return DataClassHelpers.hashBoolean(value, hash, multiplier);
    }
}
