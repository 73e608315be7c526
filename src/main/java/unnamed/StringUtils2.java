package unnamed;

/** String building for generated toString methods. */
public final class StringUtils2 {
    /** Appends first, the label, second and the next label, in that order. */
    public static void appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
