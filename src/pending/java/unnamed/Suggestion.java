/*
 * Wraps a GridItem as a KeyedItem, taking the grid item's key at construction; equality, hash code
 * and text form depend only on the wrapped item.
 */
package unnamed;

public final class Suggestion implements KeyedItem {
   
    public final GridItem gridItem;
    public final String key;

    public Suggestion(GridItem gridItem) {
        // A null grid item throws NullPointerException here.
        gridItem.getClass();
        this.gridItem = gridItem;
        // Read once, so getKey returns the key the grid item had when this wrapper was built.
        this.key = gridItem.key;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion)other;
        if (!Intrinsics.areEqual(gridItem, suggestion.gridItem)) {
            return false;
        }
        return true;
    }

    public final String getKey() {
        return key;
    }

    public final int hashCode() {
        return gridItem.hashCode();
    }

    public final String toString() {
        return "Suggestion(gridItem=" + gridItem + ")";
    }
}
