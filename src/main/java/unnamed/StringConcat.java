package unnamed;

/** A step of generated toString methods: the prefix, the field and the suffix as one text. */
public final class StringConcat {

    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    private StringConcat() {
    }
}
