package unnamed;

/** A step of generated toString methods: the prefix, the field and the suffix. */
public final class StringFormatting {

    public static String describe(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    private StringFormatting() {
    }
}
