package unnamed;

/** String building of generated toString methods: the parts of the text joined. */
public final class ToStringText {

    private ToStringText() {
    }

    /** The five parts in order, as one text (DataClassHelpers.startWith). */
    public static String of(String a, String b, String c, String d, String e) {
        return DataClassHelpers.startWith(a, b, c, d, e).toString();
    }
}
