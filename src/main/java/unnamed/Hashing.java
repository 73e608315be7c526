package unnamed;

/** Steps of generated toString methods. */
public final class Hashing {

    private Hashing() {
    }

    /** Appends a field, the next field's label, that field and the label after it. */
    public static void appendFields(StringBuilder builder, Object first, String secondLabel, Object second, String nextLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
    }
}
