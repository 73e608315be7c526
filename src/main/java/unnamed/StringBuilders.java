package unnamed;

import java.util.List;

/** Hash steps for generated hashCode methods: a list and a boolean. */
public final class StringBuilders {

    /** Ends a toString: appends the last field and the closing character and gives the text. */
    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (hash + the list's hash) * multiplier. */
    public static int combineList(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
