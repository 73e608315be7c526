/*
 * Value pairing a pane with an optional content key, with equality, hashing and text built from
 * both.
 */
package unnamed;

public final class ThreePaneDestinationItem {
    public final Pane destination;
    public final Object contentKey;

    public ThreePaneDestinationItem(Pane pane, Object value) {
        this.destination = pane;
        this.contentKey = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreePaneDestinationItem)) {
            return false;
        }
        ThreePaneDestinationItem item = (ThreePaneDestinationItem) other;
        // Panes are compared by identity, so equal items need the same pane instance.
        if (this.destination != item.destination) {
            return false;
        }
        if (!lj4.n(this.contentKey, item.contentKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Pane hash times 31 plus the key's hash, with a null key counting as 0.
        int ord = this.destination.hashCode() * 31;
        Object obj = this.contentKey;
        return ord + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ThreePaneScaffoldDestinationItem(pane=" + this.destination + ", contentKey=" + this.contentKey + ")";
    }
}
