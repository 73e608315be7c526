package unnamed;

/** Steps of generated toString methods under the name the code calls them by. */
public final class HashCodeUtil {

    private HashCodeUtil() {
    }

    /** A toString's text of one field: the prefix, the value and the suffix. */
    public static String wrap(String prefix, String value, String suffix) {
        return DataClassHelpers.concat(prefix, value, suffix);
    }
}
