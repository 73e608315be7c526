/*
 * Wraps a single Settings2 value as an OverviewProvider; equality, hashing and the string form all
 * depend on that one value.
 */
package unnamed;

public final class OverviewContent implements OverviewProvider {
    public final Settings2 overview;

    @Override
    public final Settings2 getOverview() {
        return this.overview;
    }

    public OverviewContent(Settings2 overview) {
        this.overview = overview;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewContent)) {
            return false;
        }
        OverviewContent other = (OverviewContent) obj;
        // Equality goes through areEqual, while hashCode below calls overview.hashCode() directly.
        if (!KotlinRuntime.areEqual(this.overview, other.overview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.overview.hashCode();
    }

    public final String toString() {
        return "Content(overview=" + this.overview + ")";
    }
}
