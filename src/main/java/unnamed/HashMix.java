package unnamed;

/** A hash step for generated hashCode methods. */
public final class HashMix {

    private HashMix() {
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int mixString(int hash, String value, int multiplier) {
        return HashMixer.hashObject(value, hash, multiplier);
    }
}
