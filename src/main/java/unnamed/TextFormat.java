package unnamed;

/** A step of generated toString methods. */
public final class TextFormat {

    private TextFormat() {
    }

    /** A toString's text: the prefix, the long field and the suffix. */
    public static String concat(String prefix, long value, String suffix) {
        return StringHashing.concat(prefix, value, suffix);
    }
}
