package unnamed;

/** Steps of generated toString methods under the name the code calls them by. */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    /** A toString's builder: the prefix, the first value, the next label, the second value and the label after it (Hashing.builderOf). */
    public static StringBuilder builderOf(String prefix, Object first, String secondLabel, Object second, String nextLabel) {
        return Hashing.builderOf(prefix, first, secondLabel, second, nextLabel);
    }

    /** Ends a toString: appends two text fields with their labels, then the closing text, and gives the text. */
    public static String appendPairAndClose(StringBuilder builder, String first, String label, String second, String end) {
        DataClassHelpers.appendStringPair(builder, first, label, second, end);
        return builder.toString();
    }
}
