package unnamed;

/** Hash step for generated hashCode methods: an int field. */
public final class BuilderAppender {

    /** Ends a toString: appends the last field and the closing character and gives the text. */
    public static String appendTo(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (hash + the int's hash) * multiplier (IntHashing.combine). */
    public static int combine(int value, int hash, int multiplier) {
        return IntHashing.combine(value, hash, multiplier);
    }

    /** Appends a long and a suffix to a toString's builder and gives the text. */
    public static String appendLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The same step as combine, under the name InboxTaskViewEntity's hashCode calls. */
    public static int hashInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
