/*
 * State event that holds one collapsed flag, with equality, hash and string form based only on
 * that flag.
 */
package unnamed;

public final class IsCollapsed extends StateEvent {
    public final boolean isCollapsed;

    public IsCollapsed(boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IsCollapsed)) return false;
        IsCollapsed isCollapsed = (IsCollapsed) other;
        return this.isCollapsed == isCollapsed.isCollapsed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isCollapsed);
    }

    @Override
    public final String toString() {
        return "IsCollapsed(isCollapsed=" + this.isCollapsed + ")";
    }
}
