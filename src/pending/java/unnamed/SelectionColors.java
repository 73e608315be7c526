/*
 * Pairs two colors stored as long values. equals uses ColorValues.equalsValue for each color,
 * hashCode combines the two Long hashes with 31, and toString prints both colors.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    /**
     * The longs are stored as given; no color range check is made.
     */
    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors colors = (SelectionColors) other;
        long handleColor = colors.selectionHandleColor;
        if (!ColorValues.equalsValue(this.selectionHandleColor, handleColor)) {
            return false;
        }
        if (!ColorValues.equalsValue(selectionBackgroundColor, colors.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValues.HASH_SEED;
        // Example: handle 1L and background 2L hash to 1 * 31 + 2 = 33.
        int result = Long.hashCode(selectionHandleColor) * 31;
        return Long.hashCode(selectionBackgroundColor) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The handle color goes through BuilderAppender.appendLong, which also adds the background
        // label; the background value is then added through ColorValues.toStringValue.
        BuilderAppender.appendLong(selectionHandleColor, ", selectionBackgroundColor=", builder);
        return builder.append((Object) ColorValues.toStringValue(selectionBackgroundColor)).append(')').toString();
    }
}
