package unnamed;

/**
 * ListLocator variant that wraps a ListType. Equality compares color by reference, and hashCode
 * requires a non-null color.
 */
public final class ThemeData extends ListLocator {
    public final ListType color;

    public ThemeData(ListType listType) {
        this.color = listType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeData)) {
            return false;
        }
        return this.color == ((ThemeData) obj).color;
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode();
    }

    @Override
    public final String toString() {
        return "Theme(color=" + this.color + ")";
    }
}
