package unnamed;

/** Joins two texts with a separator between them. */
public final class TextJoin {

    /** first, separator, second (e.g. "9:00", "10:00", " - " give "9:00 - 10:00"). */
    public static String join(String first, String second, String separator) {
        return DataClassHelpers.concat(first, separator, second);
    }
}
