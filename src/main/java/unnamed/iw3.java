package unnamed;

/** String building of generated toString methods under the shortened name the code calls. */
public final class iw3 {

    private iw3() {
    }

    /** The five parts in order, as one text (DataClassHelpers.startWith). */
    public static String n(String a, String b, String c, String d, String e) {
        return DataClassHelpers.startWith(a, b, c, d, e).toString();
    }
}
