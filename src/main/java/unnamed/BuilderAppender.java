package unnamed;

/** Hash step for generated hashCode methods: an int field. */
public final class BuilderAppender {

    /** (hash + the int's hash) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
