package unnamed;

/** Hash steps for generated hashCode methods: an object (0 for null) and a float. */
public final class HashMixer {

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + the float's hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
