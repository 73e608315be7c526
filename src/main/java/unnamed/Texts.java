package unnamed;

/** A step of generated toString methods. */
public final class Texts {

    private Texts() {
    }

    /** A toString's text: the prefix, the field and the suffix. */
    public static String concat(String prefix, Object value, String suffix) {
        return DataClassHelpers.concat(prefix, value, suffix);
    }
}
