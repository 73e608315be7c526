package unnamed;

/** Ends a toString: appends the last field and the suffix and gives the text. */
public final class BuilderText {

    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
