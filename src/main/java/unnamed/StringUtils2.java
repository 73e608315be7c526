package unnamed;

/** String building for generated toString methods. */
public final class StringUtils2 {
    /** Appends first, the label, second and the next label, in that order. */
    public static void appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** (hash + the text's hash, 0 for null) * multiplier (StringHashing.combine), under the name TaskSuggestionViewEntity calls. */
    public static int combineStringHash(int hash, String value, int multiplier) {
        return StringHashing.combine(hash, value, multiplier);
    }

    /** (hash + the boolean's hash) * multiplier (StringBuilders.combineBoolean). */
    public static int combineBooleanHash(boolean value, int hash, int multiplier) {
        return StringBuilders.combineBoolean(value, hash, multiplier);
    }

    /** (hash + the text's hash, 0 for null) * multiplier (StringHashing.combine), under the name NextAlert calls. */
    public static int mixString(int hash, String value, int multiplier) {
        return StringHashing.combine(hash, value, multiplier);
    }
}
