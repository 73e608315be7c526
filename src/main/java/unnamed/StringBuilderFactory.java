package unnamed;

/** The start of a generated toString under the name Series calls: the five parts in order (DataClassHelpers.startWith). */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder of(String a, String b, String c, String d, String e) {
        return DataClassHelpers.startWith(a, b, c, d, e);
    }
}
