/*
 * Holds an immutable palette action: a color locator plus the index it should move to. Equality
 * and hashing cover both fields, so two requests for the same color and index compare equal.
 */
package unnamed;

import java.util.Objects;

public final class PaletteColorReorder implements PaletteAction {
    public final ListLocator color;
    public final int targetIndex;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaletteColorReorder)) {
            return false;
        }
        PaletteColorReorder paletteColorReorder = (PaletteColorReorder) obj;
        return Objects2.areEqual(this.color, paletteColorReorder.color) && this.targetIndex == paletteColorReorder.targetIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.targetIndex) + (this.color.hashCode() * 31);
    }

    public final String toString() {
        return "ReorderThemePaletteColor(color=" + this.color + ", targetIndex=" + this.targetIndex + ")";
    }

    public PaletteColorReorder(ListLocator colorId, int targetIndex) {
        // Rejecting a null locator here keeps hashCode from failing when it calls
        // color.hashCode().
        Objects.requireNonNull(colorId);
        this.color = colorId;
        this.targetIndex = targetIndex;
    }
}
